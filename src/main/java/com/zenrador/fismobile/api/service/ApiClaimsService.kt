package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.transaction.Transaction
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The claims filed against the participant's accounts and the receipts stored with them. */
interface ApiClaimsService {

    /** The claims of the account [flexAccountId], or of all accounts when it is null. */
    @GET("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{employeeId}")
    suspend fun claims(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): List<Transaction>

    /** A receipt stored with a claim, by its file key. */
    @GET("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{employeeId}/receipts")
    suspend fun receiptImage(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("fileKey") fileKey: String?
    ): ReceiptImage
}
