package app.profile

import kotlin.coroutines.Continuation

/**
 * Submits the new password through the two-factor password change ([ChangePasswordLambda]) for
 * the login held by [viewModel]'s form.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class SubmitPasswordCoroutine(
    private val viewModel: TwoFaViewModel,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        ChangePasswordLambda(viewModel, password).invoke()
    }
}
