/*
 * Declares Retrofit suspend endpoints for the employee record. Reads use only the
 * tpaId/employerId/employeeId path, while every write puts a pan segment before those ids. Every
 * write except deleteDirectDeposit answers the full ProfileUser, so callers can refresh from the
 * response instead of refetching. getEmployee sends its cacheControl argument as the Cache-Control
 * request header, and Retrofit leaves that header out when the argument is null.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.api.model.ApiReimbursementMethodRequest
import com.zenrador.fismobile.api.model.ApiUpdateProfileRequest
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/** The employee's own profile: demographics, contact data, reimbursement and direct deposit. */
interface ApiEmployeeService {

    /** [cacheControl] "no-cache" skips a cached copy. */
    @GET("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}")
    suspend fun getEmployee(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Header("Cache-Control") cacheControl: String?
    ): ProfileUser

    /**
     * Sends the whole profile as one JSON body. The request type makes every contact and address
     * field non-null, so a caller changing one field still has to supply all the others.
     */
    @PUT("ServiceProvider/services/participant/employee/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateProfile(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiUpdateProfileRequest
    ): ProfileUser

    /**
     * Is a narrower write for only the reimbursement method, at the profile URL plus a
     * reimbursementmethod segment. Like updateProfile, it answers the updated profile.
     */
    @PUT("ServiceProvider/services/participant/employee/{pan}/{tpaId}/{employerId}/{employeeId}/reimbursementmethod")
    suspend fun updateReimbursementMethod(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiReimbursementMethodRequest
    ): ProfileUser

    /** Sets the direct deposit account (the one bill payments are withdrawn from); answers the updated profile. */
    @PUT("ServiceProvider/services/participant/employee/{pan}/{tpaId}/{employerId}/{employeeId}/directdeposit")
    suspend fun updateDirectDeposit(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: com.zenrador.fismobile.api.model.ApiDirectDepositRequest
    ): ProfileUser

    /**
     * Removes the direct deposit account at the same URL that updateDirectDeposit writes to. It
     * has no response type, so a caller that needs the changed profile must reload it, for example
     * through getEmployee with no-cache.
     */
    @DELETE("ServiceProvider/services/participant/employee/{pan}/{tpaId}/{employerId}/{employeeId}/directdeposit")
    suspend fun deleteDirectDeposit(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    )

    /** The employer's contact notes for this employee. */
    @GET("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}/contact")
    suspend fun employeeNotes(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): ApiEmployerNotesResponse
}
