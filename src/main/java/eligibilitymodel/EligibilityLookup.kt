package eligibilitymodel

import app.eligibility.EligibilityViewModel
import kotlin.coroutines.Continuation

/**
 * Looks up the eligibility of the scanned product code [upc].
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class EligibilityLookup(
    private val viewModel: EligibilityViewModel,
    private val upc: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> EligibilityViewModel.ProductEligibility? {
    override suspend fun invoke(): EligibilityViewModel.ProductEligibility? = viewModel.lookup(upc)
}
