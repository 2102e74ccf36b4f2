/*
 * Declares one Retrofit suspend upload of a receipt as a JSON body.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiReceiptUploadRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Receipt uploads filed under an expense category. */
interface ApiReceiptService {

    /**
     * Sends image, category, note and amount together in the body. The pan segment leads the path,
     * and nothing is returned.
     */
    @POST("ServiceProvider/services/participant/receipts/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun uploadReceipt(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiReceiptUploadRequest
    )
}
