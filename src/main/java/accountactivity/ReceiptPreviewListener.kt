package accountactivity

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import receipt.ReceiptViewModel

/**
 * Upload button of the receipt preview on the transaction details screen: with [mode] 1 it sends
 * the previewed receipt of [transaction] through the activity's ReceiptViewModel, whose upload
 * state the screen observes. Other modes do nothing.
 */
class ReceiptPreviewListener(
    private val fragment: TransactionDetailsFragment,
    private val transaction: Transaction,
    private val allowPdf: Boolean,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (mode != UPLOAD) return
        val receiptViewModel = fragment.getSharedViewModel(
            ReceiptViewModel::class, null, { fragment.requireActivity() as ViewModelStoreOwner }, null
        )
        // Read at click time: the preview may have replaced the uri since the button was bound.
        receiptViewModel.uploadReceipt(transaction, fragment.receiptUri, allowPdf)
    }

    private companion object {
        const val UPLOAD = 1
    }
}
