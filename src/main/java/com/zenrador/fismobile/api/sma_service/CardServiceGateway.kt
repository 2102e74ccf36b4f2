/*
 * Declares Retrofit calls that activate a card, report a card lost or stolen, and issue a card to
 * a dependent.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiCardActionRequest
import com.zenrador.fismobile.repository.model.cards.Card
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Gateway card actions: activation, lost or stolen reports and dependent cards. */
interface CardServiceGateway {

    /**
     * The whole Card object is sent as the JSON body, and no path argument names the card.
     */
    @POST("mobile/cards/activate")
    suspend fun activate(@Body card: Card)

    @POST("mobile/cards/loststolen")
    suspend fun reportLostStolen(@Body request: ApiCardActionRequest)

    /**
     * Sends no body; the dependent is named only in the path.
     */
    @POST("mobile/cards/{tpaId}/{employerId}/{employeeId}/dependents/{dependentId}")
    suspend fun issueDependentCard(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    )
}
