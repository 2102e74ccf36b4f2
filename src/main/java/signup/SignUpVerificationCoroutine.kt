package signup

import app.signup.SignupViewModel
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import kotlin.coroutines.Continuation

/**
 * Checks the registration one-time code the user typed against the server.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class SignUpVerificationCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> RegistrationValidationResponse {
    override suspend fun invoke(): RegistrationValidationResponse {
        val form = viewModel.passwordForm.contactForm
        return viewModel.provider.validateRegistrationCode(
            userId = viewModel.passwordForm.userIdForm.value.orEmpty(),
            code = form.code.get().orEmpty().trim()
        )
    }
}
