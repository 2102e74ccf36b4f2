/*
 * Adds the prescription through the repository, then fetches and returns the participant with its
 * updated list.
 */
package zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription

suspend fun ZenviLioViewModel.addPrescriptionContinuation(prescription: Prescription): DrugParticipant {
    repository.addPrescription(prescription)
    return repository.getParticipant()
}
