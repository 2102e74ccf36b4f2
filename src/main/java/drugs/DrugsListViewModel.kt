package drugs

import app.viewmodel.deliverOnce
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.ValidatedField
import app.common.ValidationRules
import app.provider.DrugsProvider
import app.provider.ParticipantRepository
import app.service.SecureStorage
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription

/**
 * Prescription drug price comparison: the drug (by name/type or NDC number), the participant
 * whose pharmacy and insurance the prices are for, and the price search through [DrugsProvider].
 */
class DrugsListViewModel(
    private val drugsProvider: DrugsProvider,
    private val participantRepository: ParticipantRepository,
    private val secureStorage: SecureStorage
) : KoinViewModel() {

    /** The drug chosen by name and type. */
    @JvmField
    val drugName = ObservableField<Drug>()

    /** The cabinet prescription the search started from, if any. */
    @JvmField
    val prescription = ObservableField<Prescription>()

    /** The NDC number typed instead of a drug name. */
    @JvmField
    val drugNumberField: ValidatedField<String> = ValidationRules.createNotBlankForm()

    @JvmField
    val drugTypeTitle = ObservableField<String>()

    @JvmField
    val drugTypePrompt = ObservableField<String>()

    @JvmField
    val participant = ObservableField<DrugParticipant>()

    /** The drugs with prices found by the last search. */
    @JvmField
    val results = ObservableField<List<Drug>>()

    /** False while results are shown; true while the search form can be edited. */
    @JvmField
    val isEditable = ObservableBoolean(true)

    /** Opens the drug-type picker; set by the search screen. */
    var navigateCallback: (() -> Unit)? = null

    @JvmField
    val searchRequest = createLiveData<List<Drug>>().deliverOnce()

    @JvmField
    val participantRequest = createLiveData<DrugParticipant>()

    /** Loads the participant the prices are looked up for. */
    fun loadParticipant() {
        participantRequest.launchIn(viewModelScope) { participantRepository.getParticipant() }
    }

    /** Opens the drug-type picker. */
    fun selectDrugType() {
        navigateCallback?.invoke()
    }

    /** Searches prices by the typed NDC number, or by the chosen drug's NDC when none is typed. */
    fun submitSearch() {
        val ndc = drugNumberField.value?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
            ?: drugName.get()?.ndc
            ?: return
        searchRequest.launchIn(viewModelScope) {
            drugsProvider.searchDrugs(ndc).also { isEditable.set(false) }
        }
    }

    /** Returns to the editable search form and drops the shown results. */
    fun stageMutable() {
        results.set(emptyList())
        isEditable.set(true)
    }
}
