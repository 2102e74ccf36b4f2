package pharmacysearch

import app.viewmodel.deliverOnce
import location.LocationService
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.viewmodel.ProviderListItem
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.ValidatedField
import app.common.ValidationRules
import app.provider.PharmacyProvider
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import findcare.CareParticipantViewModel

/**
 * Pharmacy-by-name search of the medicine cabinet: suggests pharmacy names while the user types
 * and runs the search around the ZIP code within the distance through [PharmacyProvider].
 */
class PharmacySearchViewModel(private val pharmacyProvider: PharmacyProvider) : KoinViewModel() {

    /** The typed pharmacy name. */
    @JvmField
    val searchText = ObservableField<String>("")

    @JvmField
    val zipCode: ValidatedField<String> = ValidationRules.createNotBlankForm()

    /** The search distance in miles, as text. */
    @JvmField
    val distance = ObservableField<String>()

    /** Pharmacy names matching [searchText]. */
    @JvmField
    val suggestions = createLiveData<List<String>>()

    /** The criteria of the last search, handed to the results screen. */
    @JvmField
    val searchRequest = createLiveData<CareParticipantViewModel.SearchMode?>().deliverOnce()

    /** Runs the pharmacy search; reports in [searchRequest]. */
    @JvmField
    val searchRunner: LiveState<CareParticipantViewModel.SearchMode?> = searchRequest

    private fun radius(): Int = distance.get()?.toIntOrNull() ?: DEFAULT_RADIUS

    /** Refreshes [suggestions] for the current text; nothing is looked up for blank text. */
    fun onSearchTextChanged() {
        val name = searchText.get().orEmpty().trim()
        if (name.isEmpty()) return
        val zip = zipCode.value.orEmpty().trim()
        val radius = radius()
        suggestions.launchIn(viewModelScope) {
            pharmacyProvider.searchPharmacies(zip, radius, name, 0)
                .mapNotNull { it.name }
                .distinct()
        }
    }

    /** Searches pharmacies named like [searchText]; returns the criteria of the search. */
    suspend fun search(): CareParticipantViewModel.SearchMode {
        val zip = zipCode.value.orEmpty().trim()
        val radius = radius()
        val name = searchText.get().orEmpty().trim()
        // Without a ZIP code the search is around the device's last known place, when it is known.
        val here = if (zip.isEmpty()) getKoin().get<LocationService>().run { updateLocation(); location.get() } else null
        val found = if (here != null) pharmacyProvider.searchPharmaciesNear(here, radius, name.ifEmpty { null })
        else pharmacyProvider.searchPharmacies(zip, radius, name.ifEmpty { null }, 0)
        return CareParticipantViewModel.SearchMode(radius, radius, zip, found.mapNotNull { it.name }, found.map { pharmacy ->
            ProviderListItem(pharmacy.name, Location(pharmacy.address, 0.0, 0.0), pharmacy.phone, pharmacy)
        })
    }

    private companion object {
        const val DEFAULT_RADIUS = 10
    }
}
