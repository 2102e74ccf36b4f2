/*
 * Invoking it forwards the username, delivery target and attempt value to analyzeCredentials as an
 * ACCOUNT_UNLOCK request.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class TwoFaAccountUnlockRequest(private val viewModel: TwoFaViewModel, private val username: String, private val deliveryTarget: String, private val attempt: Int) {
  suspend operator fun invoke() =
    viewModel.analyzeCredentials(username, deliveryTarget, AnalyzeRequestType.ACCOUNT_UNLOCK, attempt)
}
