package pharmacysearch

import findcare.CareParticipantViewModel
import kotlin.coroutines.Continuation

/**
 * Runs the pharmacy-by-name search of [viewModel].
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class PharmacySearchContinuation(
    private val viewModel: PharmacySearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> CareParticipantViewModel.SearchMode {
    override suspend fun invoke(): CareParticipantViewModel.SearchMode = viewModel.search()
}
