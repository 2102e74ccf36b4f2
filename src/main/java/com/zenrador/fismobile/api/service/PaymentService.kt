package com.zenrador.fismobile.api.service

import retrofit2.Call
import retrofit2.http.PUT
import retrofit2.http.Path

/** Scheduled (automatic recurring) payments. */
interface PaymentService {

    /** Cancels the scheduled payment task [taskScheduleKey]. */
    @PUT("ServiceProvider/services/participant/transactions/cancelpayment/{pan}/{tpaId}/{employerId}/{employeeId}/{taskScheduleKey}")
    fun cancelPayment(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("taskScheduleKey") taskScheduleKey: Int
    ): Call<Unit>
}
