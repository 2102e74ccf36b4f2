package app.profile

import app.common.getTrimmedOrEmpty
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse

class TwoFaSendCode(private val viewModel: TwoFaViewModel) {
  suspend operator fun invoke(): TwoFaResponse {
    // SMS verifies an OTP, email a challenge; with no last request, ERROR is returned and no
    // service call is made.
    return when (viewModel.lastRequest?.type) {
      TwoFaViewModel.OtpChannel.SMS -> viewModel.twoFaService.verifyOtp(viewModel.formState.codeInput.getTrimmedOrEmpty(), viewModel.formState.code.get() ?: "")
      TwoFaViewModel.OtpChannel.EMAIL -> viewModel.twoFaService.verifyChallenge(viewModel.formState.codeInput.getTrimmedOrEmpty(), viewModel.formState.code.get() ?: "")
      else -> TwoFaResponse.ERROR
    }
  }
}
