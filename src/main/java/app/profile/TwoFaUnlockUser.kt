package app.profile

import app.common.getTrimmedOrEmpty
import com.zenrador.fismobile.repository.model.mfa.UnlockUser2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUser2FARequest

class TwoFaUnlockUser(private val viewModel: TwoFaViewModel, private val unlock: Boolean) {
  /**
   * The username is read from codeInput and trimmed, a missing code is sent as an empty string,
   * and unlock is passed through as given.
   */
  suspend operator fun invoke() {
    with(viewModel.twoFaService) {
      this
          .mfaProvider
          .api
          .unlockUser2FA(
              parametersProvider.parameters(),
              UnlockUser2FARequest(
                      username = viewModel.formState.codeInput.getTrimmedOrEmpty(),
                      code = viewModel.formState.code.get() ?: "",
                      unlock = unlock
                  )
                  .toApiUnlockUser2FARequest()
          )
    }
  }
}
