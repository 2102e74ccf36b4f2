/*
 * Declares two Retrofit suspend calls on one URL: a GET that reads the offer state and a PUT that
 * sends the opt-in.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiHighYieldOptInRequest
import com.zenrador.fismobile.api.model.ApiHighYieldStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** High-yield savings of an HSA: the offer and the opt-in. */
interface ApiHighYieldService {

    /**
     * Uses flexAccountId to pick the account, and when it is null the query value is left out of
     * the URL.
     */
    @GET("ServiceProvider/services/participant/accounts/highyield/{tpaId}/{employerId}/{employeeId}")
    suspend fun status(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): ApiHighYieldStatus

    /**
     * Uses the same path as status but without the flexAccountId query. The opt-in data goes in
     * the JSON body, and nothing is read back.
     */
    @PUT("ServiceProvider/services/participant/accounts/highyield/{tpaId}/{employerId}/{employeeId}")
    suspend fun optIn(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiHighYieldOptInRequest
    )
}
