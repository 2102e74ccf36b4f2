/*
 * Invoking it asks the view model to analyze the username as a FORGOT_PASSWORD request, passing
 * the attempt value.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class TwoFaForgotPasswordRequest(private val viewModel: TwoFaViewModel, private val username: String, private val attempt: Int) {
  suspend operator fun invoke() =
    viewModel.analyzeUsername(username, AnalyzeRequestType.FORGOT_PASSWORD, attempt)
}
