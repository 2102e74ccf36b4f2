/*
 * Declares a read and a write of notification preferences on one URL, built from pan followed by
 * the three participant ids. The GET returns all methods, and the PUT saves one request.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiNotificationMethodRequest
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** How the participant is notified of each kind of event. */
interface ApiNotificationService {

    /**
     * Returns the full list in one call, with no per-event query parameter.
     */
    @GET("ServiceProvider/services/communications/notifications/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun notificationMethods(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<NotificationMethod>

    /**
     * Saves the request as a JSON PUT and reads nothing back, so callers must reload through
     * notificationMethods to see the result.
     */
    @PUT("ServiceProvider/services/communications/notifications/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun saveNotificationMethod(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiNotificationMethodRequest
    )
}
