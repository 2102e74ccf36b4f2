package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import retrofit2.http.GET
import retrofit2.http.Query

/** Pharmacies near a ZIP code (or the device's place), optionally by name, a page at a time. */
interface PharmacyService {

    @GET("mobile/pharmacies")
    suspend fun searchPharmacies(
        @Query("zipCode") zipCode: String,
        @Query("radius") radius: Int,
        @Query("name") name: String?,
        @Query("page") page: Int,
        /** The device's place, searched around when no ZIP code is given. */
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): List<Pharmacy>
}
