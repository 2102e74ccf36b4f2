package app.credentials

import app.service.LoginService
import credentials.CredentialsViewModel
import kotlin.coroutines.Continuation

/**
 * Logs in with the password recovered by the biometric prompt, in biometric mode.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class BiometricLoginTask(
    private val viewModel: CredentialsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> LoginService.LoginResult {
    override suspend fun invoke(): LoginService.LoginResult {
        viewModel.signInMode = CredentialsViewModel.SignInMode.BIOMETRIC_LOGIN
        return viewModel.login()
    }
}
