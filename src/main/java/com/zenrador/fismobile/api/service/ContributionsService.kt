/*
 * Declares one Retrofit call that lists the contributions made to an HSA.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.contribution.Contribution
import retrofit2.http.GET
import retrofit2.http.Path

/** The contributions made to an HSA. */
interface ContributionsService {

    /**
     * flexKey is a Long, written into the path as its decimal digits, while the beneficiaries call
     * takes its flexKey as a String.
     */
    @GET("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{employeeId}/{flexKey}")
    suspend fun contributions(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexKey") flexKey: Long
    ): List<Contribution>
}
