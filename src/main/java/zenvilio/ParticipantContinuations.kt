package zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import kotlin.coroutines.Continuation

// The medicine cabinet's requests as blocks for the view model's live states: each runs one of the
// cabinet's suspend functions (loadParticipantContinuation, resetParticipantContinuation, ...) on
// [viewModel]. [completion] is the caller's continuation slot, unused because the block is started
// by its live state.

/** Loads the participant with their prescriptions. */
class LoadParticipantContinuation(
    private val viewModel: ZenviLioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> DrugParticipant {
    override suspend fun invoke(): DrugParticipant = viewModel.loadParticipantContinuation()
}

/** Empties the cabinet: deletes every prescription of the participant. */
class ResetParticipantContinuation(
    private val viewModel: ZenviLioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.resetParticipantContinuation()
}

/** Adds [prescription] and returns the reloaded participant. */
class AddPrescriptionContinuation(
    private val viewModel: ZenviLioViewModel,
    private val prescription: Prescription,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> DrugParticipant {
    override suspend fun invoke(): DrugParticipant = viewModel.addPrescriptionContinuation(prescription)
}

/** Deletes the prescription with id [prescriptionId]. */
class DeletePrescriptionContinuation(
    private val viewModel: ZenviLioViewModel,
    private val prescriptionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.deletePrescriptionContinuation(prescriptionId)
}

/** Saves the participant's search radius. */
class UpdateParticipantRadiusContinuation(
    private val viewModel: ZenviLioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.updateParticipantRadiusContinuation()
}
