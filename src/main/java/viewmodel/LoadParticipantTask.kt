package viewmodel

import app.provider.ParticipantRepository
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import findcare.CareParticipantViewModel
import kotlin.coroutines.Continuation

/**
 * Loads the participant record for the find care screen of [viewModel]. The last constructor
 * argument is the unused continuation slot of the original block.
 */
class LoadParticipantTask(
    private val viewModel: CareParticipantViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> DrugParticipant? {
    override suspend fun invoke(): DrugParticipant? =
        viewModel.getKoin().rootScope.get<ParticipantRepository>(ParticipantRepository::class, null, null).getParticipant()
}
