package app.signup

import kotlin.coroutines.Continuation

/**
 * Submits a new sign-up: creates the user's login, then enrolls it with its password and security
 * answers.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class SubmitSignUpCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.createUser()
        viewModel.enroll()
    }
}
