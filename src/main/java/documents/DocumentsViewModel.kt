package documents

import androidx.lifecycle.viewModelScope
import app.provider.DocumentRepository
import app.viewmodel.KoinViewModel

/**
 * Plan forms and documents of the signed-in user's administrator, loaded through
 * [DocumentRepository] when the view model is created.
 */
class DocumentsViewModel(private val documentRepository: DocumentRepository) : KoinViewModel() {

    @JvmField
    val documents = createMutableLiveData<List<Any?>>()

    init {
        documents.fetch(viewModelScope) { user, _ -> documentRepository.documents(user.tpaId) }
    }
}
