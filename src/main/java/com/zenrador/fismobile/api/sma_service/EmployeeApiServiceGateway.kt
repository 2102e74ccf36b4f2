package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiProfileValidationRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Gateway calls about the employee: the check of a direct deposit account by its test deposits. */
interface EmployeeApiServiceGateway {

    @POST("employee/{pan}/{tpaId}/{employerId}/{employeeId}/directdeposit/validate")
    suspend fun validateProfile(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiProfileValidationRequest
    )
}
