/*
 * Sends an unlock-user two-factor request to the MFA provider API. The request is built from the
 * form's codeInput and code plus the unlock flag fixed at construction, converted with
 * toApiUnlockUser2FARequest, and sent with parametersProvider.parameters().
 */
package app.profile

import app.common.getTrimmedOrEmpty
import com.zenrador.fismobile.repository.model.mfa.UnlockUser2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUser2FARequest
import kotlin.coroutines.Continuation

class TwoFaUnlockUser(private val viewModel: TwoFaViewModel, private val unlock: Boolean) : suspend () -> Unit {

  /** The form the Java click listeners build it in; [completion] is unused, as the task starts the block. */
  constructor(viewModel: TwoFaViewModel, unlock: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, unlock)

  /**
   * Returns Unit, so whatever unlockUser2FA returns is dropped and only a thrown exception reaches
   * the caller.
   */
  override suspend operator fun invoke() {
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
