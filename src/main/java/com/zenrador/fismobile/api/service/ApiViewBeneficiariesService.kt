/*
 * Declares Retrofit calls that read, add and replace the beneficiaries of an employee's account,
 * and list the dependents who can be named one. All four share the tpaId, employerId and
 * employeeId path triple, which Retrofit URL-encodes into the path, and a reply outside 2xx
 * surfaces as HttpException from the suspend call.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The beneficiaries of an HSA and the dependents that can be named one. */
interface ApiViewBeneficiariesService {

    /** The beneficiaries of one type (primary or contingent) of the account [flexKey]. */
    @GET("ServiceProvider/services/enrollment/beneficiaries/{tpaId}/{employerId}/{employeeId}")
    suspend fun beneficiaries(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("typeCode") typeCode: Any,
        @Query("flexKey") flexKey: String
    ): List<ViewBeneficiaries>

    /**
     * Uses the plural beneficiaries path plus a /dependents suffix, and takes no account or type
     * filter.
     */
    @GET("ServiceProvider/services/enrollment/beneficiaries/{tpaId}/{employerId}/{employeeId}/dependents")
    suspend fun dependents(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Dependent>

    /**
     * The path uses singular "beneficiary" and the body holds one request, so one beneficiary is
     * added per call, unlike the PUT below.
     */
    @POST("ServiceProvider/services/enrollment/beneficiary/{tpaId}/{employerId}/{employeeId}")
    suspend fun addBeneficiary(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiAddBeneficiaryRequest
    )

    /**
     * The body is a JSON array with one request per beneficiary, all sent in a single PUT.
     */
    @PUT("ServiceProvider/services/enrollment/beneficiaries/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateBeneficiaries(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body requests: List<ApiUpdatedBeneficiariesRequest>
    )
}
