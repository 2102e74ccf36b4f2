/*
 * Declares Retrofit calls that read and set how HSA tax forms are delivered, and one that returns
 * the hash for a tax form's financial information page.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** How HSA tax forms are delivered, and the link to a form's financial information page. */
interface HSATaxFormsServiceGateway {

    /**
     * Mirrors the statements delivery call, but with TaxFormType as the element type; a null
     * flexAccountId omits the query.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    suspend fun getDeliveryPreference(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): List<TaxFormType>

    /**
     * Sends one TaxFormType in the body to the same URL the read uses; with a Unit return, success
     * shows only as a 2xx status.
     */
    @PUT("ServiceProvider/services/documents/HSATaxForms/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateDeliveryPreference(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?,
        @Body deliveryType: TaxFormType
    )

    /** The hash that opens the financial information page of the tax form [taxFormId]. */
    @GET("ServiceProvider/services/documents/HSATaxForms/financialinformation/{tpaId}/{employerId}/{employeeId}")
    suspend fun getFinancialInformationUrlHash(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("taxFormId") taxFormId: String?
    ): String?
}
