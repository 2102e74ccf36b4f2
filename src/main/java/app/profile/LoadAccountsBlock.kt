package app.profile

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The load [AccountsViewModel] starts as it is built: the signed-in user's current accounts (see
 * [LoadCurrentAccounts]), which the dependent screens offer to link. [completion] is the
 * continuation of the compiled form the view model creates the block with; the request runs it
 * with its own.
 */
class LoadAccountsBlock(
    private val viewModel: AccountsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> Any? {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<Account> =
        LoadCurrentAccounts(viewModel)(user)
}
