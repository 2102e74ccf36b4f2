package tasks

import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import receipt.ReceiptViewModel

/**
 * Work posted to the main thread after a receipt was picked on the transaction details screen.
 * [kind] [UPLOAD_DIRECTLY]: a file the screen cannot preview (neither image nor PDF) is sent as it
 * is through the activity's ReceiptViewModel, whose upload state the screen observes; nothing is
 * sent when the screen has no receipt any more.
 */
class DisplayTask(
    private val kind: Int,
    private val fragment: TransactionDetailsFragment,
    private val transaction: Transaction
) : Runnable {

    override fun run() {
        when (kind) {
            UPLOAD_DIRECTLY -> {
                if (!fragment.isAdded) return
                val uri = fragment.receiptUri ?: return
                val receiptViewModel = fragment.getSharedViewModel(
                    ReceiptViewModel::class, null, { fragment.requireActivity() as ViewModelStoreOwner }, null
                )
                receiptViewModel.uploadReceipt(transaction, uri, true)
            }
            else -> throw IllegalArgumentException("Unknown display task $kind")
        }
    }

    companion object {
        const val UPLOAD_DIRECTLY = 14
    }
}
