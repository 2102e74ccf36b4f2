package zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import kotlin.coroutines.Continuation

/**
 * Saves the edited [prescription] over the stored one and returns the reloaded participant.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class ModifyPrescriptionAction(
    private val viewModel: AddPrescriptionViewModel,
    private val prescription: Prescription,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> DrugParticipant {
    override suspend fun invoke(): DrugParticipant = viewModel.modifyPrescription(prescription)
}
