/*
 * Declares Retrofit calls for HSA tax forms: the list for an account, one form file as a base64
 * string picked by documentId, and the forms of a former plan year. The reassociated call names
 * its third path segment participantId where the others use employeeId, but the path keeps the
 * same shape.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** HSA tax forms of an account and of its former plan years. */
interface HSATaxFormsService {

    /**
     * A null flexAccountId drops the query parameter because Retrofit skips null query values; the
     * same holds for documentId in the document call.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/{tpaId}/{employerId}/{employeeId}")
    suspend fun getTaxForms(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): TaxFormInfoData

    /** The tax form file, base64 encoded. */
    @GET("ServiceProvider/services/documents/HSATaxForms/{tpaId}/{employerId}/{employeeId}/document")
    suspend fun getTaxFormDocument(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?,
        @Query("documentId") documentId: String?
    ): String

    /** The tax forms of a former plan year. */
    @GET("ServiceProvider/services/documents/HSATaxForms/{tpaId}/{employerId}/{participantId}/reassociated")
    suspend fun getReassociatedTaxForms(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): ReAssociatedTaxFormInfoData
}
