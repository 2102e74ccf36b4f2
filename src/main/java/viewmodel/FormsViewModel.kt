package viewmodel

import androidx.lifecycle.viewModelScope
import app.provider.DocumentRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.ApiDocumentFile
import com.zenrador.fismobile.api.model.ApiFormDocument
import file.FileType
import java.util.Locale

/**
 * The plan forms and documents of the participant's TPA: the document list and the file of a
 * document the user opens.
 */
class FormsViewModel(private val repository: DocumentRepository) : KoinViewModel() {

    /** A downloaded document: its file details. */
    data class DocumentFile(val fileDetails: FileDetails?)

    /** The file format code (see [FileType]) and the Base64 content of a document file. */
    data class FileDetails(val fileFormat: String?, val base64: String?)

    /** The forms and documents of the TPA. */
    val documents: LiveState<List<ApiFormDocument>> = createLiveData()

    /** The file of the document last opened. */
    val documentFile: LiveState<DocumentFile> = createLiveData()

    /** Loads the document list. */
    fun loadDocuments() {
        // A screen shown again must not reopen the document the last one opened.
        documentFile.forgetResult()
        documents.load(viewModelScope) { user, _ -> repository.documents(user.tpaId) }
    }

    /** Loads the file of the document [documentId]. */
    fun loadDocumentFile(documentId: String) {
        documentFile.load(viewModelScope) { user, _ ->
            val file = repository.document(user.tpaId, documentId)
            DocumentFile(FileDetails(formatOf(file).toString(), file.content))
        }
    }

    /** The format code of [file]: from its content type, else its file name's extension; PDF when unknown. */
    private fun formatOf(file: ApiDocumentFile): Int {
        val hints = listOfNotNull(
            file.contentType?.substringAfterLast('/'),
            file.fileName?.substringAfterLast('.', "")
        ).map { it.uppercase(Locale.US) }
        val type = FileType.values().firstOrNull { it.name in hints } ?: FileType.PDF
        return type.code
    }
}
