package app.signup

import app.service.LoginService
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import kotlin.coroutines.Continuation

/*
 * Requests of the sign-up screens that SignupViewModel starts in its scope, as suspend blocks.
 * The continuation argument of the compiled form is not needed.
 */

/**
 * Signs in with the entered user id and the confirmed password (an existing user signing up
 * again); the result is kept for [LoginResultCoroutine], the block reports whether it succeeded.
 */
class SignUpLoginCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val result = viewModel.loginService.login(
            viewModel.passwordForm.userIdForm.value.orEmpty(),
            viewModel.passwordForm.confirmRules.value.orEmpty()
        )
        viewModel.lastLoginResult = result
        return result.success
    }
}

/** The result of the last [SignUpLoginCoroutine] login. */
class LoginResultCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> LoginService.LoginResult? {
    override suspend fun invoke(): LoginService.LoginResult? = viewModel.lastLoginResult
}

/** Checks the one-time code typed on the verification screen for the entered user id. */
class ValidateOtpCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> RegistrationValidationResponse {
    override suspend fun invoke(): RegistrationValidationResponse = viewModel.provider.validateRegistrationCode(
        viewModel.passwordForm.userIdForm.value.orEmpty(),
        viewModel.passwordForm.contactForm.code.get().orEmpty()
    )
}
