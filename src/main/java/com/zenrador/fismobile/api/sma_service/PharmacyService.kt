package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import retrofit2.http.GET
import retrofit2.http.Query

/** Pharmacies near a ZIP code, optionally by name, a page at a time. */
interface PharmacyService {

    @GET("mobile/pharmacies")
    suspend fun searchPharmacies(
        @Query("zipCode") zipCode: String,
        @Query("radius") radius: Int,
        @Query("name") name: String?,
        @Query("page") page: Int
    ): List<Pharmacy>
}
