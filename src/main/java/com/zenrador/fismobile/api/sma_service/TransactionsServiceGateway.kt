/*
 * Declares Retrofit GET calls for transaction lists, addressed by TPA, employer and employee ids
 * in the path and parsed into lists of models.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Gateway transaction lists: scheduled payments and the claim lines of a claim. */
interface TransactionsServiceGateway {

    /**
     * Takes only the three path ids, so no account or date filter is sent.
     */
    @GET("mobile/transactions/{tpaId}/{employerId}/{employeeId}/recurringpayments")
    suspend fun futureRecurringPayments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<FutureRecurringPayment>

    /**
     * claimId picks the claim, and a null flexAccountId is dropped from the query string.
     */
    @GET("mobile/transactions/{tpaId}/{employerId}/{employeeId}/claims/{claimId}/lines")
    suspend fun fxClaimLines(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("claimId") claimId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): List<Transaction>
}
