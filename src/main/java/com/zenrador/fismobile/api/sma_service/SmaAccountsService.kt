/*
 * Declares Retrofit calls for an HSA's investments, each addressed by the participant's TPA,
 * employer and employee ids in the path. The suspend functions return the parsed body, so a
 * non-success HTTP status reaches the caller as an exception.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiHsaInvestments
import com.zenrador.fismobile.api.model.ApiInvestmentTransferRequest
import com.zenrador.fismobile.api.model.ApiInvestmentTransferResponse
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The gateway's HSA investment calls: holdings, pending transfers and new transfers. */
interface SmaAccountsService {

    /**
     * A null flexAccountId leaves the query parameter out of the URL, so no account filter is
     * sent.
     */
    @GET("mobile/accounts/{tpaId}/{employerId}/{employeeId}/investments")
    suspend fun hsaInvestments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): ApiHsaInvestments

    /**
     * Unlike hsaInvestments, flexAccountId is required here and always sent.
     */
    @GET("mobile/accounts/{tpaId}/{employerId}/{employeeId}/investments/pendingtransfers")
    suspend fun pendingTransfers(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String
    ): List<ApiPendingTransferResponse>

    /**
     * The transfer request goes as the JSON body, and the response body is parsed into
     * ApiInvestmentTransferResponse.
     */
    @POST("mobile/accounts/{tpaId}/{employerId}/{employeeId}/investments/transfers")
    suspend fun transferToInvestments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiInvestmentTransferRequest
    ): ApiInvestmentTransferResponse
}
