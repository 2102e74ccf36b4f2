package search

import android.view.View
import androidx.databinding.ObservableField
import app.provider.DrugsProvider
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.drugs.Drug

/**
 * The medicine cabinet's prescription search screen: its title and prompt, the typed query, the
 * drug chosen, what the add button does and the action that opens the search.
 */
class PrescriptionSearchViewModel(private val drugsProvider: DrugsProvider) : KoinViewModel() {

    @JvmField
    val title = ObservableField<String>()

    @JvmField
    val prompt = ObservableField<String>()

    @JvmField
    val query = ObservableField<String>("")

    @JvmField
    val selectedDrug = ObservableField<Drug>()

    /** What the add button of the search screen does. */
    @JvmField
    var addClickListener: View.OnClickListener? = null

    /** Opens the search screen again (for another drug). */
    @JvmField
    var searchAction: (() -> Any?)? = null

    /** The drugs whose name matches the typed query. */
    suspend fun search(): List<Drug> = drugsProvider.searchDrugs(query.get().orEmpty().trim())
}
