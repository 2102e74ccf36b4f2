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
        repository.updateParticipant(DrugParticipant(locationTrackingEnabled = enabled))
        return Unit
    }
}
