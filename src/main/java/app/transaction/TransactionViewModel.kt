package app.transaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.filter.FilterGroup
import app.provider.TransactionRepository
import app.viewmodel.LiveState
import app.viewmodel.MergeableListViewModel
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.transaction.Transaction

/**
 * Transactions of one account (the account menu's TRANSACTIONS page): loads them through the
 * [repository] when created, builds the filter groups from them (LoadTransactionsCoroutine) and
 * narrows the shown list to the filters the user applies.
 */
class TransactionViewModel(
    val repository: TransactionRepository,
    val account: Account,
    /** The account menu was opened on the TRANSACTIONS page. */
    val actionStatus: Boolean
) : MergeableListViewModel() {

    /** What the repository loads transactions for. */
    val filterParams: Account
        get() = account

    private val groups = mutableListOf<FilterGroup>()
    private var allTransactions: List<Transaction> = emptyList()
    private var appliedGroups: List<FilterGroup> = emptyList()

    /** The filter groups; the same list instance is kept up to date across reloads. */
    val filterGroups: List<FilterGroup>
        get() = groups

    /** The transactions shown, after the applied filters. */
    @JvmField
    val loadRequest: LiveState<List<Transaction>> = createLiveData()

    /** Messages of failures other than server errors, for logging. */
    @JvmField
    val errors = MutableLiveData<String?>()

    init {
        loadRequest.load(viewModelScope) { userInfo, _ ->
            try {
                allTransactions = LoadTransactionsCoroutine(this)(userInfo)
            } catch (e: ApiException) {
                throw e
            } catch (e: Exception) {
                errors.postValue("Error loading transactions: $e")
                allTransactions = emptyList()
            }
            filtered()
        }
    }

    /** Replaces the filter groups, keeping the values the user already chose in them. */
    fun setFilterGroups(newGroups: List<FilterGroup>) = mergeItems(newGroups)

    override fun currentItems(): List<FilterGroup> = groups.toList()

    override fun onItemsMerged(newItems: List<FilterGroup>) {
        groups.clear()
        groups.addAll(newItems)
    }

    /** Shows only the transactions that pass every selected group of [selected]. */
    fun applyFilters(selected: List<FilterGroup>) {
        appliedGroups = selected.filter { it.isSelected }
        loadRequest.value = filtered()
    }

    private fun filtered(): List<Transaction> =
        allTransactions.filter { transaction -> appliedGroups.all { it.matches(transaction) } }
}
