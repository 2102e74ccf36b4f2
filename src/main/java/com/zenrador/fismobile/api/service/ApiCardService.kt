package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiMessageResponse
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The participant's benefit debit cards. */
interface ApiCardService {

    @GET("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{employeeId}")
    suspend fun cards(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Card>

    /** The details (number, expiry, holder, limits) of [card]. */
    @POST("ServiceProvider/services/participant/cards/details")
    suspend fun cardDetails(@Body card: Card): CardDetails

    /** The PIN of [card]. */
    @POST("ServiceProvider/services/participant/cards/pin")
    suspend fun pin(@Body card: Card): ApiMessageResponse

    /** The text explaining what happens to a replaced card. */
    @GET("ServiceProvider/services/participant/cards/reissuetext")
    suspend fun reissueText(): ApiMessageResponse
}
