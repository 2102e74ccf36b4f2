package app.viewmodel

import app.provider.ParticipantRepository
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * Stores the participant's location tracking answer ([enabled]) on the participant record. Only
 * the tracking flag is sent; the other participant fields keep their values.
 */
class UpdateTrackingLocationBlock(
    private val repository: ParticipantRepository,
    private val enabled: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Kept in a value: a call followed only by "return Unit" is compiled as a tail call, which
        // hands the request the stored participant instead of Unit.
        val stored = repository.updateParticipant(DrugParticipant(locationTrackingEnabled = enabled))
        return Unit
    }
}
