package app.accountdetails

import app.account.details.AccountDetailsViewModel
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Transfers money of [account] to its HSA investments, then publishes the confirmation and the
 * reloaded accounts through [vm]. [amount] overrides the view model's amount when given.
 */
class AccountDetailsAction(
    private val vm: AccountDetailsViewModel,
    private val account: Account,
    private val amount: Double?
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        val transferAmount = amount ?: vm.amount ?: return
        // A refused transfer is the transfer's outcome: the transfer screen shows it as its error.
        val confirmation = try {
            vm.accountRepository.transferToInvestments(userInfo, account, transferAmount)
        } catch (e: ApiException) {
            vm.transferResult.publishError(e)
            return
        }
        vm.transferResult.postValue(confirmation)
        vm.accounts.postValue(vm.accountRepository.getAccounts(userInfo, AccountsFilterType.ALL))
    }
}
