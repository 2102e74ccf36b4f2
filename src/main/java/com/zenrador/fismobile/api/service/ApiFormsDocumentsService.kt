/*
 * Declares two Retrofit suspend GETs keyed by tpaId with no employee ids, so the forms are the
 * same for every participant of a TPA.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDocumentFile
import com.zenrador.fismobile.api.model.ApiFormDocument
import retrofit2.http.GET
import retrofit2.http.Path

/** The TPA's plan forms and documents. */
interface ApiFormsDocumentsService {

    /**
     * Returns the whole list of forms, with no paging.
     */
    @GET("ServiceProvider/services/documents/forms/{tpaId}")
    suspend fun documents(@Path("tpaId") tpaId: String): List<ApiFormDocument>

    /**
     * Returns one document from the list path plus documentId.
     */
    @GET("ServiceProvider/services/documents/forms/{tpaId}/{documentId}")
    suspend fun document(@Path("tpaId") tpaId: String, @Path("documentId") documentId: String): ApiDocumentFile
}
