package pharmacies

import app.viewmodel.deliverOnce
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.viewmodel.ProviderListItem
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ValidatedField
import app.common.ValidationRules
import app.provider.PharmacyProvider
import app.service.SecureStorage
import app.viewmodel.KoinAndroidViewModel
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import findcare.CareParticipantViewModel

/**
 * "Find a pharmacy" form: the ZIP code and radius, and the pharmacy search through
 * [PharmacyProvider]; a successful search yields the criteria the results screen shows.
 */
class PharmacyViewModel(
    application: Application,
    private val pharmacyProvider: PharmacyProvider,
    private val secureStorage: SecureStorage
) : KoinAndroidViewModel(application) {

    /** The ZIP code typed into the form. */
    @JvmField
    val nameField: ValidatedField<String> = ValidationRules.createNotBlankForm()

    /** The search radius in miles, as typed. */
    @JvmField
    val radiusInput = ObservableField<String>()

    /** [radiusInput] under the name the radius picker reads it by: the search's distance limit. */
    val limit: ObservableField<String>
        get() = radiusInput

    /** The pharmacies found by the last search. */
    @JvmField
    val pharmacies = MutableLiveData<List<Pharmacy>>()

    @JvmField
    val searchRequest = createLiveData<CareParticipantViewModel.SearchMode?>().deliverOnce()

    /** Searches pharmacies around the ZIP code within the radius (10 miles when not a number). */
    fun findPharmacies() {
        val zip = nameField.value.orEmpty().trim()
        val radius = radiusInput.get()?.toIntOrNull() ?: DEFAULT_RADIUS
        searchRequest.launchIn(viewModelScope) {
            val found = pharmacyProvider.searchPharmacies(zip, radius, null, 0)
            pharmacies.postValue(found)
            CareParticipantViewModel.SearchMode(radius, radius, zip, emptyList(), found.map { pharmacy ->
                ProviderListItem(pharmacy.name, Location(pharmacy.address, 0.0, 0.0), pharmacy.phone, pharmacy)
            })
        }
    }

    private companion object {
        const val DEFAULT_RADIUS = 10
    }
}
