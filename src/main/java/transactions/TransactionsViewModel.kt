package transactions

import androidx.lifecycle.viewModelScope
import app.provider.TransactionRepository
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.transaction.Transaction

/**
 * Transactions of the signed-in user, loaded through [TransactionRepository] with the current
 * filter parameters.
 */
class TransactionsViewModel(private val repository: TransactionRepository) : KoinViewModel() {

    /** Filter parameters sent with the load (year, type, status); empty loads everything. */
    var filterParams: Map<String, String> = emptyMap()

    @JvmField
    val transactions = createMutableLiveData<List<Transaction>>()

    /** Loads the transactions matching [filterParams]. */
    fun loadTransactions() {
        transactions.fetch(viewModelScope) { user, _ -> repository.loadTransactions(user, filterParams) }
    }

    init {
        loadTransactions()
    }
}
