package app.signup

import kotlin.coroutines.Continuation

/**
 * Submits a new sign-up: enrolls the login the credentials step created with its password and
 * security answers.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class SubmitSignUpCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The login was created by the credentials step (createUserRequest); this enrolls it.
        viewModel.enroll()
    }
}
