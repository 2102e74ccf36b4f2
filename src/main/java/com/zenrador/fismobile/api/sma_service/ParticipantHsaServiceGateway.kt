package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Gateway check of an outside bank account by the test deposits made to it: whether the amounts matched. */
interface ParticipantHsaServiceGateway {

    @POST("ServiceProvider/services/participant/hsa/bankaccounts/{pan}/{tpaId}/{employerId}/{employeeId}/validate")
    suspend fun validateAccount(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiExternalBankAccountValidationRequest
    ): Boolean
}
