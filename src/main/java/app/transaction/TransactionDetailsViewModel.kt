package app.transaction

import androidx.lifecycle.viewModelScope
import app.provider.TransactionRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import kotlinx.coroutines.Job

/**
 * Shared state of the transaction details screen: the transaction chosen in the list, the account
 * it belongs to, and the requests made for it over [repository].
 */
class TransactionDetailsViewModel(@JvmField val repository: TransactionRepository) : KoinViewModel() {
    /** The transaction chosen in the list; set before the details screen opens. */
    lateinit var transaction: Transaction

    @JvmField
    var account: Account? = null

    /** The additional details (reimbursement, merchant, receipts) of the chosen transaction. */
    @JvmField
    val additionalInfoRequest: LiveState<TransactionAdditionalInfo> = createLiveData()

    /** Marking the chosen card transaction ineligible; a result means the server took it. */
    @JvmField
    val markIneligibleRequest: LiveState<Unit> = createLiveData()

    /** The chosen transaction; throws IllegalStateException when none has been chosen. */
    fun selectedTransaction(): Transaction =
        if (::transaction.isInitialized) transaction else throw IllegalStateException("No transaction selected")

    /** Loads the additional details of the chosen transaction into [additionalInfoRequest]. */
    fun loadAdditionalInfo(): Job =
        additionalInfoRequest.load(viewModelScope) { info, _ -> LoadAdditionalInfoCoroutine(this)(info) }

    /** Marks the chosen card transaction ineligible (see [AdjudicateCardCoroutine]). */
    fun adjuducatecard(): Job =
        markIneligibleRequest.load(viewModelScope) { info, _ -> AdjudicateCardCoroutine(this)(info) }
}
