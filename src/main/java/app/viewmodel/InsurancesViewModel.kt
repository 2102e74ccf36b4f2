package app.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.viewmodel.ProviderListItem
import findcare.CareParticipantViewModel
import search.SearchType

/**
 * The provider search results shared by the find care, pharmacy and drug price screens: the search
 * that produced them, how the results screen is titled and what it lists, and the provider the
 * user picked.
 */
class InsurancesViewModel : ViewModel() {

    /** Title of the search screen. */
    val title = ObservableField<String>()

    /** Title of the results screen's toolbar. */
    val toolbarTitle = ObservableField<String>()

    /** Title over the results. */
    val resultsTitle = ObservableField<String>()

    /** Subtitle over the results. */
    val subtitle = ObservableField<String>()

    /** Hint shown over the results. */
    val resultsHint = ObservableField<String>()

    /** True while the search form shows with the results. */
    val searchFormVisible = ObservableBoolean(true)

    /** True when the results may be filtered. */
    val showFilters = ObservableBoolean(true)

    /** True when the search is the care needs search. */
    val careNeedsMode = ObservableBoolean(false)

    /** The search of the results: distance, travel time, ZIP code and chosen items. */
    val resultsSearchMode = ObservableField<CareParticipantViewModel.SearchMode>()

    /** The criteria of a pharmacy search. */
    val criteria = ObservableField<CareParticipantViewModel.SearchMode>()

    /** The parameters of a pharmacy name search. */
    val searchParameters = ObservableField<CareParticipantViewModel.SearchMode>()

    /** The network details of the found providers. */
    val healthProviderNetworkDetails = ObservableArrayList<Any>()

    /** What kind of rows the results list (a provider or procedure row type). */
    var itemType: Enum<*>? = null

    /** What the search is for. */
    var searchType: SearchType? = null

    /** Closes the results screen. */
    var onClose: (() -> Unit)? = null

    /** The rows of the search set last ([resultsSearchMode], [criteria] or [searchParameters]): what the results screen lists. */
    val shownResults = ObservableField<List<ProviderListItem>>(emptyList())

    init {
        for (search in listOf(resultsSearchMode, criteria, searchParameters)) {
            search.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                    shownResults.set(search.get()?.found.orEmpty())
                }
            })
        }
    }

    /** The provider the user picked in the results. */
    val selectedProvider = ObservableField<ProviderListItem?>()

    /** The same field as [selectedProvider]. */
    val selected: ObservableField<ProviderListItem?>
        get() = selectedProvider
}
