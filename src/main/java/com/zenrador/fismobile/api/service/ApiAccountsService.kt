/*
 * Declares Retrofit endpoints for the participant's accounts as suspend functions. Each one is
 * addressed by the tpaId, employerId and employeeId path segments, and the generated
 * implementation turns its path, query and body arguments into one HTTP request. Reads are GETs,
 * while the two auto-setting changes are PUTs with a JSON body and no parsed answer. A null query
 * argument, such as filter or flexAccountId, is left out of the URL.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAutoSettingRequest
import com.zenrador.fismobile.api.model.ApiCoveragePeriod
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The participant's benefit accounts: summaries, coverage, interval tracker and auto settings. */
interface ApiAccountsService {

    /** The accounts passing [filter] (an AccountsFilterType name); [light] skips balances. */
    @GET("ServiceProvider/services/participant/accounts/summary/{tpaId}/{employerId}/{employeeId}")
    suspend fun accounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("filter") filter: String?,
        @Query("light") light: Boolean
    ): List<Account>

    /**
     * Returns the coverage periods of the one account picked by flexKey, which is a Long here.
     * typeOptions is a non-null integer, so it is sent as a query value on every call.
     */
    @GET("ServiceProvider/services/participant/accounts/coverage/{tpaId}/{employerId}/{employeeId}/{flexKey}")
    suspend fun coveragePeriods(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexKey") flexKey: Long,
        @Query("typeOptions") typeOptions: Int
    ): List<ApiCoveragePeriod>

    /**
     * Uses the same account key as coveragePeriods but typed as Int. The declared result is
     * nullable, so callers have to handle a missing list as no tracker data.
     */
    @GET("ServiceProvider/services/participant/accounts/intervaltracker/{tpaId}/{employerId}/{employeeId}/{flexKey}")
    suspend fun intervalTracker(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexKey") flexKey: Int
    ): List<ApiIntervalTrackerInfo>?

    @GET("ServiceProvider/services/participant/accounts/hsasummary/{tpaId}/{employerId}/{employeeId}")
    suspend fun hsaAccountInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): ApiHSAAccountInfo

    /**
     * Writes the auto-reimbursement setting, with the pan segment before the three participant
     * ids. The Unit result means only success or a thrown error reaches the caller.
     */
    @PUT("ServiceProvider/services/participant/accounts/autoreimbursement/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateAutoReimbursement(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiAutoSettingRequest
    )

    /**
     * Has the same path shape and body type as updateAutoReimbursement but targets the autopayment
     * resource.
     */
    @PUT("ServiceProvider/services/participant/accounts/autopayment/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateAutoPayment(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiAutoSettingRequest
    )
}
