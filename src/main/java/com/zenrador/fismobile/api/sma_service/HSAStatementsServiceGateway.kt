/*
 * Declares Retrofit calls that read and set how HSA statements are delivered for an account.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** How HSA statements are delivered: electronically only, or also by mail. */
interface HSAStatementsServiceGateway {

    /**
     * Returns a list of StatementDeliveryType values rather than a single choice; a null
     * flexAccountId leaves the query out.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    suspend fun getDeliveryPreference(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): List<StatementDeliveryType>

    /**
     * Uses the same URL as the read. The choice goes as the JSON body, and flexAccountId goes as a
     * query that is dropped when null.
     */
    @PUT("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateDeliveryPreference(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?,
        @Body deliveryType: StatementDeliveryType
    )
}
