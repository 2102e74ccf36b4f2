/*
 * Declares one Retrofit suspend call that fetches a single sign-on URL for the participant named
 * by three path ids.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiSsoUrl
import retrofit2.http.GET
import retrofit2.http.Path

/** Single sign-on into the Devenir investment portal. */
interface ApiDevenirSsoService {

    /**
     * Takes no query or body, so the three ids alone select the user.
     */
    @GET("ServiceProvider/services/participant/sso/devenir/{tpaId}/{employerId}/{employeeId}")
    suspend fun devenirUrl(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): ApiSsoUrl
}
