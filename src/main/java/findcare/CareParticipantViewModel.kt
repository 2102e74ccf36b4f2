package findcare

import app.viewmodel.deliverOnce
import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.ValidatedField
import app.common.ValidationRules
import app.provider.CareRepository
import app.provider.ParticipantRepository
import app.service.ParametersProvider
import app.service.SecureStorage
import app.viewmodel.KoinAndroidViewModel
import com.zenrador.fismobile.api.model.ApiHealthProviderLocation
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.viewmodel.ProviderListItem
import com.zenrador.fismobile.fragment.care.FindCareFragment
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * "Find care" search: the chosen care category, specialty or procedure, ZIP code and travel
 * distance, the specialty/procedure look-up, and the provider location and cost searches through
 * [CareRepository]. Also loads the participant for the insurance carrier shown on the start screen.
 */
class CareParticipantViewModel(
    application: Application,
    private val careRepository: CareRepository,
    private val participantRepository: ParticipantRepository,
    private val secureStorage: SecureStorage
) : KoinAndroidViewModel(application) {

    /** Where and how far to search: distance and travel time in miles, ZIP code and chosen items. */
    data class SearchMode(
        val distance: Int,
        val travelTime: Int,
        val zipCode: String,
        val items: List<String>,
        /** What the search found: one row per provider location or pharmacy, nearest first. */
        val found: List<ProviderListItem> = emptyList()
    )

    companion object {
        /** Search criteria of a pharmacy or provider search; the same values as [SearchMode]. */
        @JvmStatic
        fun SearchCriteria(distance: Int, travelTime: Int, zipCode: String, items: List<String>): SearchMode =
            SearchMode(distance, travelTime, zipCode, items)
    }

    /** The care category tile the user picked. */
    @JvmField
    val selectedCategory = ObservableField<FindCareFragment.CareCategory>()

    val careServiceCategory: ObservableField<FindCareFragment.CareCategory>
        get() = selectedCategory

    val careType: ObservableField<FindCareFragment.CareCategory>
        get() = selectedCategory

    /** Whether the type-ahead searches specialties or procedures. */
    @JvmField
    val searchType = ObservableField<FindCareFragment.SearchType>()

    /** The typed specialty or procedure text. */
    @JvmField
    val query = ObservableField<String>("")

    /** The chosen specialty or procedure: its code and its name. */
    @JvmField
    val selectedValue = ObservableField<Pair<String, String>>()

    val selectedService: ObservableField<Pair<String, String>>
        get() = selectedValue

    @JvmField
    val zipCode: ValidatedField<String> = ValidationRules.createNotBlankForm()

    @JvmField
    val travelDistanceInMiles = ObservableField<String>()

    val searchRadius: ObservableField<String>
        get() = travelDistanceInMiles

    @JvmField
    val insuranceCarrierName = ObservableField<String>()

    /** The location picked among the search results, cleared when a new search starts. */
    @JvmField
    val healthProviderLocationDetails = ObservableField<Any?>()

    /** Cost estimate of the last procedure search. */
    @JvmField
    val costEstimate = ObservableField<Any?>()

    /** Specialties or procedures matching [query], by code. */
    @JvmField
    val results = createLiveData<Map<String, String>>()

    @JvmField
    val participantLoader = createLiveData<DrugParticipant?>()

    @JvmField
    val healthProviderLocations = createLiveData<SearchMode?>().deliverOnce()

    @JvmField
    val healthProviderDetails = createLiveData<Pair<SearchMode, Any?>?>().deliverOnce()

    init {
        // A specialist or procedure category searches its own type-ahead list.
        selectedCategory.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                searchType.set(when (selectedCategory.get()) {
                    FindCareFragment.CareCategory.PROCEDURE -> FindCareFragment.SearchType.PROCEDURE
                    FindCareFragment.CareCategory.SPECIALIST -> FindCareFragment.SearchType.SPECIALIST
                    else -> null
                })
            }
        })
        query.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                searchServices()
            }
        })
    }

    /** Looks up the specialties or procedures matching the current [query]. */
    private fun searchServices() {
        val text = query.get().orEmpty().trim()
        if (text.isEmpty()) return
        val procedures = searchType.get() == FindCareFragment.SearchType.PROCEDURE
        results.launchIn(viewModelScope) {
            if (procedures) careRepository.searchProcedures(text) else careRepository.searchSpecialties(text)
        }
    }

    private fun currentSearch(): SearchMode {
        val miles = travelDistanceInMiles.get()?.toIntOrNull() ?: DEFAULT_MILES
        // Only a specialist or procedure search (a category with its own type-ahead) takes the picked item.
        val items = if (searchType.get() != null) listOfNotNull(selectedValue.get()?.first) else emptyList()
        return SearchMode(miles, miles, zipCode.value.orEmpty(), items)
    }

    /**
     * Runs the search of the chosen category: the cost estimate and its locations for a
     * procedure, provider locations otherwise.
     */
    fun searchProviders() {
        val search = currentSearch()
        val category = selectedCategory.get()
        if (category == FindCareFragment.CareCategory.PROCEDURE) {
            healthProviderDetails.launchIn(viewModelScope) {
                val estimate = careRepository.costEstimate(search.zipCode, search.distance, search.items)
                search.copy(found = estimate.locations.map(::listItem)) to estimate
            }
        } else {
            healthProviderLocations.launchIn(viewModelScope) {
                val found = careRepository.healthProviderLocations(category?.name.orEmpty(), search.zipCode, search.distance, search.items)
                search.copy(found = found.map(::listItem))
            }
        }
    }

    /** A result row of a found provider [location]. */
    private fun listItem(location: ApiHealthProviderLocation): ProviderListItem {
        val address = listOfNotNull(location.address, location.city, location.state).joinToString(", ")
        return ProviderListItem(location.name, Location(address, location.latitude ?: 0.0, location.longitude ?: 0.0),
            location.phone, location, location.cost)
    }

    /**
     * Starts the searches the screens submit: the location picked among earlier results is
     * cleared, and the submitted request waits until the search form runs it ([run]).
     */
    inner class SearchTrigger {
        private var pending: (() -> Unit)? = null

        fun submit(request: () -> Unit) {
            healthProviderLocationDetails.set(null)
            pending = request
        }

        /** Runs the submitted search with the form's current criteria. */
        fun run() {
            (pending ?: { searchProviders() }).invoke()
        }
    }

    @JvmField
    val searchTrigger = SearchTrigger()

    /** The signed-in user's session parameters (feature flags such as location tracking). */
    fun getParametersProvider(): ParametersProvider = service

    /** Loads the participant (with the insurance carrier) of the signed-in user. */
    suspend fun loadParticipant(): DrugParticipant? = participantRepository.getParticipant()
}

private const val DEFAULT_MILES = 10
