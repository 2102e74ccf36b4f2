/*
 * Declares Retrofit suspend endpoints for one employee's dependents, all sharing the
 * tpaId/employerId/employeeId path prefix. Calls on a single dependent append dependentId to that
 * prefix. Reads return parsed models, the update returns nothing and the removal returns a server
 * message.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiMessageResponse
import com.zenrador.fismobile.api.model.ApiUpdateDependentRequest
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The employee's dependents: list, details, profile, changes and removal. */
interface ApiDependentService {

    /**
     * Lists the employee's dependents in one call, with no filter or paging parameters.
     */
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}")
    suspend fun dependents(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Dependent>

    /**
     * Returns the details of one dependent from the list path with dependentId appended.
     */
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    suspend fun dependentDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    ): DependentDetails

    /**
     * Reads the profile from the details path plus a profile segment, and it comes back as an
     * API-layer model rather than a repository one.
     */
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}/{dependentId}/profile")
    suspend fun dependentProfile(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    ): ApiDependentProfileResponse

    /**
     * Sends the JSON request as a PUT to the same URL that dependentDetails reads. With a Unit
     * result, a failure reaches the caller only as a thrown error.
     */
    @PUT("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    suspend fun updateDependent(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
        @Body request: ApiUpdateDependentRequest
    )

    /**
     * Sends a DELETE to that same URL, and unlike the update, the server's answer is parsed into a
     * message.
     */
    @DELETE("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    suspend fun removeDependent(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    ): ApiMessageResponse
}
