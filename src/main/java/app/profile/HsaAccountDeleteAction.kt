/*
 * Deletes the stored accountId through the HSA provider API, keyed by the user's pan, tpaId,
 * employerId and employeeId.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

class HsaAccountDeleteAction(private val viewModel: HsaContributionsAccountDetailsViewModel, private val accountId: Int) {
  suspend operator fun invoke(userInfo: UserInfo) {
    viewModel.hsaProvider.api.deleteAccount(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, accountId)
  }
}
