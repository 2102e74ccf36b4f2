package auth

import credentials.CredentialsViewModel
import kotlin.coroutines.Continuation

/**
 * Submits the new password of the challenge step (answered questions, no two-factor code).
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class TwoFactorSubmitCoroutine(
    private val viewModel: CredentialsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.changePassword()
}
