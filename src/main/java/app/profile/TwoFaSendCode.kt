/*
 * Verifies the entered two-factor code, using verifyOtp for SMS and verifyChallenge for EMAIL,
 * chosen from the channel of the view model's last request.
 */
package app.profile

import app.common.getTrimmedOrEmpty
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import kotlin.coroutines.Continuation

class TwoFaSendCode(private val viewModel: TwoFaViewModel) : suspend () -> TwoFaResponse {
  /** Java form: the last argument is the unused continuation slot of the original block. */
  constructor(viewModel: TwoFaViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(): TwoFaResponse {
    // No last request, or any other channel, gives TwoFaResponse.ERROR without calling the
    // service.
    return when (viewModel.lastRequest?.type) {
      // codeInput goes through getTrimmedOrEmpty, and a null code becomes an empty string.
      TwoFaViewModel.OtpChannel.SMS -> viewModel.twoFaService.verifyOtp(viewModel.formState.codeInput.getTrimmedOrEmpty(), viewModel.formState.code.get() ?: "")
      TwoFaViewModel.OtpChannel.EMAIL -> viewModel.twoFaService.verifyChallenge(viewModel.formState.codeInput.getTrimmedOrEmpty(), viewModel.formState.code.get() ?: "")
      else -> TwoFaResponse.ERROR
    }
  }
}
