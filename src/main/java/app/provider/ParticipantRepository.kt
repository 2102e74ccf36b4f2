package app.provider

import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription

/** The health-services participant and the medicine cabinet, over [service]. */
class ParticipantRepository(val service: ParticipantService) {

    suspend fun getParticipant(): DrugParticipant = service.getParticipant()

    /** Sends the fields set in [participant]; returns the participant as the server stored it. */
    suspend fun updateParticipant(participant: DrugParticipant): DrugParticipant? =
        service.updateParticipant(participant).body()

    suspend fun addPrescription(prescription: Prescription) = service.addPrescription(prescription)

    /** Replaces the prescription with the id of [prescription]. */
    suspend fun updatePrescription(prescription: Prescription) =
        service.updatePrescription(prescription.id.orEmpty(), prescription)

    suspend fun deletePrescription(prescriptionId: String) = service.deletePrescription(prescriptionId)
}
