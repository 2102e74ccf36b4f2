/*
 * Declares one Retrofit call that adds a dependent and decodes the server's answer as
 * ApiAddDependentResponse.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import com.zenrador.fismobile.api.model.ApiAddDependentResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Gateway call that adds a dependent to the employee's profile. */
interface DependentServiceGateway {

    /**
     * Suspends until the reply comes; a status outside 2xx throws HttpException instead of
     * returning a response.
     */
    @POST("ServiceProvider/services/participant/dependent/adddependent/{tpaId}/{employerId}/{employeeId}")
    suspend fun addDependent(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiAddDependentRequest
    ): ApiAddDependentResponse
}
