/*
 * Suspending action that sends one account's new auto-reimbursement type, then refetches all
 * accounts and stores the one with the same flexKey on the view model.
 */
package app.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class UpdateAutoReimbursementAction(
    private val vm: AccountPreferencesViewModel,
    private val updateAccount: Account,
    private val type: AutoReimbursementType) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        with(vm) {
            accountsRepository.updateAutoReimbursement(userInfo, updateAccount, type)
            // If no refetched account matches, the return leaves the view model's account
            // unchanged; the scope argument is unused.
            account = accountsRepository.getAccounts(userInfo, AccountsFilterType.ALL)
                .find { account -> account.flexKey == updateAccount.flexKey }
                ?: return
        }
    }
}
