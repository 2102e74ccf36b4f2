package app.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Opts [updateAccount] in to or out of auto-payment, then reloads the accounts and keeps the
 * updated one in the view model, like UpdateAutoReimbursementAction does for auto-reimbursement.
 */
internal class UpdateAutoPaymentAction(
    private val vm: AccountPreferencesViewModel,
    private val updateAccount: Account,
    private val type: AutoPaymentType
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        with(vm) {
            accountsRepository.updateAutoPayment(userInfo, updateAccount, type)
            // The account is replaced only when the reloaded list still holds it.
            account = accountsRepository.getAccounts(userInfo, AccountsFilterType.ALL)
                .find { account -> account.flexKey == updateAccount.flexKey }
                ?: return
        }
    }
}
