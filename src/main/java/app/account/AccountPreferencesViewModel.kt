package app.account

import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The view model of the account preferences pages (auto-payment, auto-reimbursement): the
 * account being edited, its reloads and the save and delete requests. It is [AccountViewModel],
 * built by Koin for the account passed as parameter.
 */
typealias AccountPreferencesViewModel = AccountViewModel

/** The save request of the preferences pages ([AccountViewModel.saveResult]). */
val AccountPreferencesViewModel.save: LiveState<Unit>
    get() = saveResult

/**
 * Reloads the user's accounts and returns the one with [account]'s flexKey, or null when the list
 * no longer holds it (the screens then keep the account they have).
 */
class LoadAccountCoroutine(
    private val viewModel: AccountPreferencesViewModel,
    private val account: Account
) : suspend (UserInfo, CoroutineScope) -> Account? {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Account? =
        viewModel.accountsRepository.getAccounts(userInfo, AccountsFilterType.ALL)
            .find { it.flexKey == account.flexKey }
}

/** The same reload as [LoadAccountCoroutine], under the name the auto-payment page uses. */
class LoadAccountsCoroutine(
    viewModel: AccountPreferencesViewModel,
    account: Account
) : suspend (UserInfo, CoroutineScope) -> Account? {
    private val reload = LoadAccountCoroutine(viewModel, account)

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Account? = reload(userInfo, scope)
}
