package listeners

import androidx.lifecycle.ViewModelStoreOwner
import claim.ClaimViewModel
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Tap on a receipt of a transaction: the receipt is opened through the activity's claim view
 * model, which hands it to the claim receipt screen to load its image and show it.
 */
class ReceiptItemListener(private val fragment: TransactionDetailsFragment) : (ReceiptItem) -> Unit {

    override fun invoke(receipt: ReceiptItem) {
        val viewer = fragment.getSharedViewModel(
            ClaimViewModel::class, null, { fragment.requireActivity() as ViewModelStoreOwner }, null
        )
        viewer.openReceipt(fragment, receipt)
    }
}
