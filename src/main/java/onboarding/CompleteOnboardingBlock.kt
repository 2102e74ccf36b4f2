package onboarding

import app.provider.ParticipantRepository
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import kotlin.coroutines.Continuation

/**
 * Marks first-time onboarding as completed on the participant record, so it is not offered again.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class CompleteOnboardingBlock(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = viewModel.getKoin().rootScope.get<ParticipantRepository>()
        // Only the onboarding flag is sent; the other participant fields keep their values.
        return repository.updateParticipant(DrugParticipant(onboardingCompleted = true))
    }
}
