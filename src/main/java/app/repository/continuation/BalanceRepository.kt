package app.repository.continuation

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Current balances of the participant's accounts, read through [accountRepository]. */
class BalanceRepository(private val accountRepository: AccountRepository) {

    /** The valid accounts of [userInfo] with their current balances. */
    suspend fun getBalances(userInfo: UserInfo): List<Account> =
        accountRepository.getAccounts(userInfo).filter { it.isValid }

    /** The current balance of the account [flexKey], or null when the account is not found. */
    suspend fun getBalance(userInfo: UserInfo, flexKey: Int): Double? =
        getBalances(userInfo).firstOrNull { it.flexKey == flexKey }?.balance

    /** Sum of the balances of the valid accounts. */
    suspend fun getTotalBalance(userInfo: UserInfo): Double =
        getBalances(userInfo).sumOf { it.balance ?: 0.0 }
}
