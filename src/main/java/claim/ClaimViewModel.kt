package claim

import android.app.Application
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.provider.ParticipantRepository
import app.service.ReceiptUploader
import app.viewmodel.KoinAndroidViewModel
import app.viewmodel.LiveState
import claimreceipt.ClaimReceiptViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.get
import provider.ClaimProvider

/**
 * Receipts of one claim on the activity details screen: uploads a new receipt for the claim and
 * opens stored receipts or a picked image on the claim receipt screen.
 */
class ClaimViewModel(
    val claimProvider: ClaimProvider,
    val participantRepository: ParticipantRepository,
    application: Application
) : KoinAndroidViewModel(application) {

    /** Outcome of the last receipt upload. */
    @JvmField
    val uploadReceiptResult: LiveState<Unit> = createLiveData()

    /**
     * Uploads the picked receipt for [item]: the claim id goes as the note and the claim total
     * as the amount, in cents. A PDF is sent as it is, an image decoded and re-encoded. Nothing
     * is sent without a receipt.
     */
    fun uploadReceipt(item: AccountActivityItem, uri: Uri?) {
        uri ?: return
        val uploader: ReceiptUploader = get()
        val pdf = getApplication<Application>().contentResolver.getType(uri)?.endsWith("pdf") == true
        uploadReceiptResult.load(viewModelScope) { _, _ ->
            val cents = Math.round((item.amounts.total ?: 0.0) * 100)
            if (pdf) {
                uploader.uploadReceiptStream(uri, item.getType().name, item.claimId.toString(), cents)
            } else {
                uploader.uploadReceiptUri(uri, item.getType().name, item.claimId.toString(), cents)
            }
        }
    }

    /** Shows a stored receipt of the claim on the claim receipt screen. */
    fun openReceipt(fragment: Fragment, receipt: ReceiptItem) {
        receiptScreen(fragment).showStoredReceipt { userInfo ->
            claimProvider.getReceiptImage(userInfo, receipt.fileKey)
        }
        fragment.findNavController().navigate(R.id.claim_receipt_fragment)
    }

    /** Shows a picked image full screen on the claim receipt screen. */
    fun openImage(fragment: Fragment, uri: Uri) {
        receiptScreen(fragment).showLocalReceipt(uri)
        fragment.findNavController().navigate(R.id.claim_receipt_fragment)
    }

    private fun receiptScreen(fragment: Fragment): ClaimReceiptViewModel =
        fragment.getSharedViewModel(ClaimReceiptViewModel::class, null, { fragment.requireActivity() as ViewModelStoreOwner }, null)
}
