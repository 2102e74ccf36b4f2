/*
 * Declares Retrofit calls to list, add and delete the mobile numbers that text notifications go
 * to, all keyed by the tpaId, employerId and employeeId path triple.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiMobilePhoneRequest
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The mobile numbers text notifications go to. */
interface ApiNotificationServiceGateway {

    @GET("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}")
    suspend fun mobilePhones(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<MobilePhone>

    /**
     * The number to add goes in the body; listing and adding share one URL and differ only by HTTP
     * method.
     */
    @POST("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}")
    suspend fun addMobilePhone(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiMobilePhoneRequest
    )

    /**
     * The number is a path segment, so Retrofit URL-encodes characters such as spaces in it.
     */
    @DELETE("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}/{phoneNumber}")
    suspend fun deleteMobilePhone(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("phoneNumber") phoneNumber: String
    )
}
