package app.provider

import com.zenrador.fismobile.api.model.ApiDocumentFile
import com.zenrador.fismobile.api.model.ApiFormDocument
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService

/** The TPA's plan forms and documents, over [service]. */
class DocumentRepository(val service: ApiFormsDocumentsService) {

    /** The forms and documents of TPA [tpaId]. */
    suspend fun documents(tpaId: String): List<ApiFormDocument> = service.documents(tpaId)

    /** The file of one document. */
    suspend fun document(tpaId: String, documentId: String): ApiDocumentFile = service.document(tpaId, documentId)
}
