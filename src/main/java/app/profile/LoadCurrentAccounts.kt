/*
 * Loads the user's accounts from the view model's accounts repository and keeps only the current
 * ones, in their original order.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadCurrentAccounts(
    private val viewModel: AddDependentAccountsViewModel
) {

    suspend operator fun invoke(userInfo: UserInfo) = viewModel.accountsRepository
        .getAccounts(userInfo).filter {
            it.isCurrent()
        }
}
