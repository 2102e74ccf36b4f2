package zenvilio

import app.viewmodel.deliverOnce
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/**
 * Medicine cabinet: the participant with their prescriptions, pharmacy and search radius, and the
 * prescription being added or edited. Loads and saves through [ParticipantRepository]; shared by
 * the screens of the medicine cabinet graph.
 */
class AddPrescriptionViewModel(val repository: ParticipantRepository) : KoinViewModel() {

    /** The editor's prescription, its mode and its value as a [Prescription]. */
    inner class PrescriptionHolder {
        val mode: PrescriptionMode
            get() = prescription.actionMode

        /** Null until a drug is chosen. */
        fun currentPrescription(): Prescription? = prescription.toPrescription()
    }

    /** The prescription being added or edited. */
    @JvmField
    val prescription = ZenviLioPrescription()

    val cabinetPrescription: ZenviLioPrescription
        get() = prescription

    val prescriptionHolder: PrescriptionHolder
        get() = PrescriptionHolder()

    /** The prescription opened from the cabinet list. */
    @JvmField
    var selectedPrescription: Prescription? = null

    /** The participant as last loaded, with prescriptions, pharmacy and radius. */
    @JvmField
    val selectedParticipant = ObservableField<DrugParticipant>()

    @JvmField
    val participant: ObservableField<DrugParticipant> = selectedParticipant

    /** The participant returned after the last prescription was saved. */
    @JvmField
    val addedParticipant = ObservableField<DrugParticipant>()

    /** True while the cabinet is shown as an onboarding step. */
    @JvmField
    val onboardingMode = ObservableBoolean(false)

    /** True when the cabinet must be emptied before it is shown. */
    @JvmField
    val resetRequired = ObservableBoolean(false)

    /** The pharmacy search radius picked by the user, or else the one saved on the participant. */
    @JvmField
    val selectedRadius = object : ObservableField<String>(selectedParticipant) {
        override fun get(): String? = super.get() ?: selectedParticipant.get()?.radius?.toString()
    }

    /** [selectedRadius] under the name the pharmacy search's radius picker sets it by. */
    @JvmField
    val searchText: ObservableField<String> = selectedRadius

    /** [selectedRadius] under the name the radius picker reads it by. */
    val radius: ObservableField<String>
        get() = selectedRadius

    /** [selectedRadius] under the name the cabinet's pharmacy search takes its distance from. */
    @JvmField
    val searchDistance: ObservableField<String> = selectedRadius

    /** The pharmacy picked in the pharmacy search. */
    var selectedPharmacy: Pharmacy? = null

    @JvmField
    val participantRequest = createLiveData<DrugParticipant>()

    /** The participant as saved by the last participant update (such as the radius). */
    @JvmField
    val participantUpdateRequest = createLiveData<DrugParticipant?>()

    @JvmField
    val resetRequest = createLiveData<Unit>()

    @JvmField
    val addPrescriptionResult = createLiveData<DrugParticipant>().deliverOnce()

    @JvmField
    val removeRequest = createLiveData<Unit>().deliverOnce()

    @JvmField
    val pharmacyRequest = createLiveData<DrugParticipant>().deliverOnce()

    /** Runs participant updates such as the radius; reports in [participantUpdateRequest]. */
    @JvmField
    val launcher: LiveState<DrugParticipant?> = participantUpdateRequest

    /** Runs the add or modify of a prescription; reports in [addPrescriptionResult]. */
    @JvmField
    val dispatcher: LiveState<DrugParticipant> = addPrescriptionResult

    /** Runs the removal of a prescription; reports in [removeRequest]. */
    @JvmField
    val requestRunner: LiveState<Unit> = removeRequest

    /** Saves the editor's prescription, added or modified by its mode. */
    fun addPrescription() {
        val current = prescription.toPrescription() ?: return
        val mode = prescription.actionMode
        addPrescriptionResult.launchIn(viewModelScope) {
            if (mode == PrescriptionMode.MODIFY) modifyPrescription(current) else {
                repository.addPrescription(current)
                repository.getParticipant()
            }
        }
    }

    /** Replaces the stored prescription with [updated] and returns the reloaded participant. */
    suspend fun modifyPrescription(updated: Prescription): DrugParticipant {
        repository.updatePrescription(updated)
        return repository.getParticipant()
    }

    /** Makes [pharmacy] the participant's pharmacy. */
    fun savePharmacy(pharmacy: Pharmacy) {
        pharmacyRequest.launchIn(viewModelScope) {
            repository.updateParticipant(DrugParticipant(pharmacy = pharmacy))
            repository.getParticipant()
        }
    }
}
