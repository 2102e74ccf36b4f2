/*
 * Adds a zero-price, one-day prescription with a default Drug, then refetches the participant and
 * deletes each prescription it lists, one call after another.
 */
package zenvilio

import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription

suspend fun ZenviLioViewModel.resetParticipantContinuation() {
    val repo = repository
    repo.addPrescription(Prescription(price = 0.0, daysSupply = 1, drug = Drug()))
    repo.getParticipant().prescriptions
        ?.forEach { prescription ->
            val deleteId = prescription.id.orEmpty()
            repo.service.deletePrescription(deleteId)
        }
}
