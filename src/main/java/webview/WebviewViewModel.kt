package webview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavOptions
import app.common.ApiAuthenticationProvider
import app.common.LoadableRequest
import app.repository.continuation.AccountRepository
import app.service.ParametersProvider
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.inject

/** BaseWebViewFragment's name for the view model of the embedded web pages. */
typealias WebViewModel = WebviewViewModel

/**
 * View model of the embedded web pages: the app context, the provider of the signed-in user's
 * tokens handed to the page, and the accounts the page links to.
 */
class WebviewViewModel(
    application: Application,
    val authenticationProvider: ApiAuthenticationProvider,
    val accountRepository: AccountRepository,
) : AndroidViewModel(application), KoinComponent {

    /**
     * The constructor the activity's default view model factory calls (BaseWebViewFragment asks
     * for this view model with viewModels()): the providers come from Koin, as its definition's do.
     */
    constructor(application: Application) : this(
        application,
        GlobalContext.get().koin.get<ApiAuthenticationProvider>(),
        GlobalContext.get().koin.get<AccountRepository>()
    )

    private val parametersProvider: ParametersProvider by inject()

    /** The account a page's "AccountDetails" redirect opens; null when the user has no such account. */
    val accountState = AccountState()

    /**
     * Loading of the account the account-details screen opens for a page. Each result is delivered
     * once (the consumable result of isList), so a page shown later does not open it again.
     */
    class AccountState : LoadableRequest<Account?>(isList = true) {
        fun loadAccount(scope: CoroutineScope, block: suspend () -> Account?) = loadInScope(scope, block)
    }

    /** The signed-in user's account whose flex key (or flex account id) is [accountId], or null. */
    suspend fun findAccount(accountId: Long): Account? =
        accountRepository.getAccounts(parametersProvider.requireUserInfo()).firstOrNull {
            it.flexKey.toLong() == accountId || it.flexAccountId == accountId.toString()
        }
}

/** The load run by [WebviewViewModel.AccountState.loadAccount] for a page's account id. */
fun loadAccountBlock(viewModel: WebviewViewModel, accountId: Long): suspend () -> Account? =
    { viewModel.findAccount(accountId) }

/** Like the page's other redirects, the account screen opens above home. */
val accountNavOptions: (NavOptions.Builder) -> Any? = { it.setPopUpTo(R.id.home_fragment, false, false) }
