package search

import androidx.databinding.ObservableField
import app.provider.DrugsProvider
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.drugs.Drug

/** The drug search of a flow: looks drugs up by name and keeps the one the user chose. */
class SearchViewModel(private val drugsProvider: DrugsProvider) : KoinViewModel() {

    /** The drug the user chose last. */
    val selectedDrug = ObservableField<Drug>()

    /** The drugs whose name matches [query]. */
    suspend fun searchDrugs(query: String): List<Drug> = drugsProvider.searchDrugs(query)

    /** Keeps [drug] as the chosen drug. */
    fun selectDrug(drug: Drug) {
        selectedDrug.set(drug)
    }
}
