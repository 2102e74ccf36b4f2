package auth

import app.service.LoginService
import credentials.CredentialsViewModel
import kotlin.coroutines.Continuation

/**
 * Signs in again with the remembered username after a password change.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class SignInCoroutine(
    private val viewModel: CredentialsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> LoginService.LoginResult {
    override suspend fun invoke(): LoginService.LoginResult = viewModel.signIn()
}
