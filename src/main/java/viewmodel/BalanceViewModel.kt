package viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.continuation.AccountActivityRepository
import app.repository.continuation.AccountRepository
import app.repository.continuation.BalanceRepository
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The account activity and balances of the current plan year, shared by the account activity
 * screens: the activity list (with its filters), the transactions the bill pay screen lists, and
 * the account balances with the account chosen among them.
 */
class BalanceViewModel(
    val balanceRepository: BalanceRepository,
    val accountRepository: AccountRepository
) : AccountActivityViewModel() {

    /** The account balances and the account chosen among them. */
    class BalanceState : BaseObservable() {
        @JvmField
        var balances: List<Account> = emptyList()

        @JvmField
        var selectedAccount: Account? = null
    }

    /** The balances and the chosen account; observed by the balance screens. */
    val balanceState = MutableLiveData(BalanceState())

    /** The transactions (activity items) the bill pay screen lists. */
    val transactions: LiveState<List<AccountActivityItem>> = createLiveData()

    private val activityRepository: AccountActivityRepository by lazy {
        getKoin().rootScope.get(AccountActivityRepository::class, null, null)
    }

    override suspend fun loadActivity(user: UserInfo): List<AccountActivityItem> =
        activityRepository.getAccountActivity(user, true, true)

    /** Shows [balances]; a chosen account that is no longer among them is dropped. */
    fun updateBalances(balances: List<Account>) {
        val state = balanceState.value ?: BalanceState()
        state.balances = balances
        if (state.selectedAccount != null && balances.none { it.flexKey == state.selectedAccount?.flexKey }) {
            state.selectedAccount = null
        }
        balanceState.value = state
        state.notifyChange()
    }

    /** Loads the transactions; without [force] a list already loaded is kept. */
    fun loadTransactions(force: Boolean) {
        if (!force && transactions.value != null) return
        transactions.load(viewModelScope) { user, _ -> loadActivity(user) }
    }
}
