package listeners

import androidx.lifecycle.ViewModelStoreOwner
import claimreceipt.ClaimReceiptViewModel
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Tap on a receipt of a transaction: the receipt is opened through the activity's receipt viewer
 * model, which loads its image and shows it.
 */
class ReceiptItemListener(private val fragment: TransactionDetailsFragment) : (ReceiptItem) -> Unit {

    override fun invoke(receipt: ReceiptItem) {
        val viewer = fragment.getSharedViewModel(
            ClaimReceiptViewModel::class, null, { fragment.requireActivity() as ViewModelStoreOwner }, null
        )
        viewer.openReceipt(fragment, receipt)
    }
}
