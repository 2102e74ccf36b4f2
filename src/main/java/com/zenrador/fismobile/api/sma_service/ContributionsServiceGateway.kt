package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiMakeContributionRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Gateway call that makes a contribution to an HSA. */
interface ContributionsServiceGateway {

    @POST("ServiceProvider/services/participant/hsa/contributions/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun makeContribution(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiMakeContributionRequest
    )
}
