/*
 * Declares Retrofit calls that list insurance carriers and the participant's insurance, and add an
 * insurance.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier
import com.zenrador.fismobile.repository.model.provider.Insurance
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The insurance carriers and plans, and the participant's own insurance. */
interface InsuranceService {

    @GET("mobile/insurance/carriers")
    suspend fun insuranceCarriers(): List<InsuranceCarrier>

    @GET("mobile/participants/current/insurance")
    suspend fun insurances(): List<Insurance>

    /**
     * Returns Response, so a reply outside 2xx does not throw; the caller checks isSuccessful, and
     * body() may be null.
     */
    @POST("mobile/participants/current/insurance")
    suspend fun addInsurance(@Body carrier: InsuranceCarrier): Response<Insurance>
}
