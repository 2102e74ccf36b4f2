package savings

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import pharmacy.PharmacySelection
import prescriptions.PrescriptionSaving

/**
 * State of the prescription savings screen for the opportunity it was opened with: the savings
 * shown and the pharmacy the call buttons dial.
 */
class OpportunityViewModel : KoinViewModel() {

    /** The savings shown; every load posts a new value. */
    @JvmField
    val state: LiveState<PrescriptionSavingsState> = createLiveData()

    /** The pharmacy the call buttons dial. */
    @JvmField
    val selectedPharmacy = ObservableField<PharmacySelection>()

    /** Publishes the state of [saving] and selects its suggested pharmacy. */
    fun loadAndNotify(saving: PrescriptionSaving) {
        selectedPharmacy.set(PharmacySelection(saving.newPharmacy))
        state.load(viewModelScope) { _, _ ->
            PrescriptionSavingsState(
                saving.savingOption,
                saving.newPharmacy,
                saving.newPharmacy,
                saving.genericDrug,
                saving.genericDrug,
                saving.newPrice
            )
        }
    }
}
