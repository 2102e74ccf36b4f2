/*
 * Declares Retrofit suspend calls for the transactions of a participant given by tpaId, employerId
 * and employeeId. The list call adds each entry of the filters map as its own query parameter next
 * to flexAccountId, which is left out when null. additionalInfo reads one transaction.
 * adjudicatecardDetails sends its whole adjudication as query parameters on a PUT with no body and
 * returns nothing.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Account transactions: lists, one transaction's extra details and card adjudication. */
interface ApiTransactionsService {

    /** The transactions of the account [flexAccountId] (all accounts when null) matching [filters]. */
    @GET("ServiceProvider/services/participant/transactions/{tpaId}/{employerId}/{employeeId}")
    suspend fun transactions(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?,
        @QueryMap filters: Map<String, String>
    ): List<Transaction>

    /**
     * Puts transactionId in the path, while seqNumber and settlementDate are optional query values
     * that are dropped when null. For example, transactionId T1 with seqNumber 2 and a null
     * settlementDate gives a URL ending in T1/additionalinfo?seqNumber=2.
     */
    @GET("ServiceProvider/services/participant/transactions/{tpaId}/{employerId}/{employeeId}/{transactionId}/additionalinfo")
    suspend fun additionalInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("transactionId") transactionId: String,
        @Query("seqNumber") seqNumber: String?,
        @Query("settlementDate") settlementDate: String?
    ): TransactionAdditionalInfo

    /** Classifies a card swipe, e.g. "ineligible" with an eligible amount of 0. */
    @PUT("ServiceProvider/services/participant/transactions/adjudicate/{tpaId}/{employerId}/{employeeId}")
    suspend fun adjudicatecardDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("settlementDate") settlementDate: String?,
        @Query("transactionId") transactionId: String?,
        @Query("seqNumber") seqNumber: String?,
        @Query("adjudicationType") adjudicationType: String,
        @Query("eligibleAmount") eligibleAmount: Int
    )
}
