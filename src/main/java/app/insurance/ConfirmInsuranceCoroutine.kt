package app.insurance

import insurance.InsuranceProviderViewModel
import kotlin.coroutines.Continuation

/**
 * Submits the insurance plan chosen in [viewModel].
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class ConfirmInsuranceCoroutine(
    private val viewModel: InsuranceProviderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.submitInsurance()
}
