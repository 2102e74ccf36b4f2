/*
 * Invoking it forwards the username and nullable userId to initUserInfo.
 */
package app.profile

class TwoFaUserInfoRequest(private val viewModel: TwoFaViewModel, private val username: String, private val userId: Int?) {
  suspend operator fun invoke() =
    viewModel.initUserInfo(username, userId)
}
