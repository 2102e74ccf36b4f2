/*
 * Declares the Retrofit call that makes an HSA contribution and the one that gives the dates a
 * contribution can fall on. Both paths put pan ahead of the tpaId, employerId and employeeId
 * triple.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiContributionDateBounds
import com.zenrador.fismobile.api.model.ApiMakeContributionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Gateway calls that make a contribution to an HSA and give the dates one can be made on. */
interface ContributionsServiceGateway {

    /**
     * Returns Unit, so the contribution counts as made only on a 2xx reply; any other status
     * throws HttpException.
     */
    @POST("ServiceProvider/services/participant/hsa/contributions/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun makeContribution(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiMakeContributionRequest
    )

    /**
     * Unlike the contribution call, this one also takes productPartnerId as its last path segment
     * and sends no body.
     */
    @GET("ServiceProvider/services/participant/hsa/contributions/datebounds/{pan}/{tpaId}/{employerId}/{employeeId}/{productPartnerId}")
    suspend fun dateBounds(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("productPartnerId") productPartnerId: String
    ): ApiContributionDateBounds
}
