package auth

import app.service.LoginService
import credentials.CredentialsViewModel
import kotlin.coroutines.Continuation

/**
 * Retries the sign-in with the remembered username without clearing the credentials state.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class SignInRetryCoroutine(
    private val viewModel: CredentialsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> LoginService.LoginResult {
    override suspend fun invoke(): LoginService.LoginResult = viewModel.retrySignIn()
}
