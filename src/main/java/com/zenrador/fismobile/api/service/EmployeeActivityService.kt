package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The employee's account activity (claims, card swipes, deposits, payments) and the paid marks. */
interface EmployeeActivityService {

    @GET("ServiceProvider/services/participant/activity/{tpaId}/{employerId}/{employeeId}")
    suspend fun accountActivity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("includeClaims") includeClaims: Boolean,
        @Query("includeCardSwipes") includeCardSwipes: Boolean,
        @Query("year") year: Int?
    ): List<AccountActivityItem>

    /** Marks the claims [claimIds] paid out of pocket ([paid]) or takes the mark back; true when all changed. */
    @PUT("ServiceProvider/services/participant/activity/{tpaId}/{employerId}/{employeeId}/paid")
    suspend fun markAsPaid(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("claimId") claimIds: List<String>,
        @Query("paid") paid: Boolean
    ): Boolean
}
