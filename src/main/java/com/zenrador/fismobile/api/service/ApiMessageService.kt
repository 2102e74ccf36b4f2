/*
 * Declares Retrofit suspend calls for administrator messages. One list query runs per participant,
 * then per-message reads and changes are addressed only by the message key, with no participant
 * ids in the path.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiReadStateRequest
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Messages and alerts from the plan administrator. */
interface ApiMessageService {

    /**
     * Sends both flags on every call as true or false, since they are non-null booleans.
     */
    @GET("ServiceProvider/services/communications/{tpaId}/{employerId}/{employeeId}")
    suspend fun communications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("includeAlerts") includeAlerts: Boolean,
        @Query("unreadOnly") unreadOnly: Boolean
    ): List<CommunicationItem>

    @GET("ServiceProvider/services/communications/message/{key}")
    suspend fun communication(@Path("key") key: String): CommunicationItem

    /**
     * Carries the read state in the body, whereas dismiss needs nothing but the key in its URL.
     */
    @PUT("ServiceProvider/services/communications/message/{key}/read")
    suspend fun updateReadState(@Path("key") key: String, @Body request: ApiReadStateRequest)

    @PUT("ServiceProvider/services/communications/message/{key}/dismiss")
    suspend fun dismiss(@Path("key") key: String)

    /**
     * Sends a DELETE on the message URL itself, apart from the dismiss sub-resource.
     */
    @DELETE("ServiceProvider/services/communications/message/{key}")
    suspend fun delete(@Path("key") key: String)
}
