package transactiondetails

import app.transaction.LoadAdditionalInfoCoroutine
import app.transaction.TransactionDetailsViewModel
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the additional details (reimbursement, merchant, receipts) of the transaction selected in
 * [viewModel] for the transaction details screen. The second constructor argument is the unused
 * continuation slot of the original block.
 */
class LoadAdditionalInfoTask(
    private val viewModel: TransactionDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> TransactionAdditionalInfo {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): TransactionAdditionalInfo =
        LoadAdditionalInfoCoroutine(viewModel)(userInfo)
}
