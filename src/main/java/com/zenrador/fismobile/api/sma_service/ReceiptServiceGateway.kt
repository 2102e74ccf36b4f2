/*
 * Declares the Retrofit call that posts one receipt to an account.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiReceiptParams
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Gateway receipt submission for one account. */
interface ReceiptServiceGateway {

    @POST("mobile/receipts/{panNumber}/{tpaId}/{employerId}/{employeeId}/{accountNumber}")
    suspend fun submitted(
        @Body image: ApiReceiptParams,
        @Path("panNumber") panNumber: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("accountNumber") accountNumber: String
    )
}
