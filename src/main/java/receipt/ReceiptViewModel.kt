package receipt

import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.accountactivity.calc.createImageUri
import app.service.ReceiptUploader
import app.viewmodel.KoinAndroidViewModel
import app.viewmodel.LiveState
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.Transaction

/**
 * Attaches receipts to account activity items and transactions: offers the receipt sources
 * (camera, document, image) and uploads the chosen file through the [ReceiptUploader].
 */
class ReceiptViewModel(
    application: Application,
    val receiptUploader: ReceiptUploader
) : KoinAndroidViewModel(application) {

    /** Outcome of the last receipt upload. */
    @JvmField
    val upload: LiveState<Unit> = createLiveData()

    /** The same upload state, as the transaction details screen names it. */
    val uploadRequest: LiveState<Unit> get() = upload

    /**
     * Uploads [uri] as a receipt of [item]: the item type is the category, its claim id the note
     * and its total the amount in cents. Images are decoded and re-encoded; other files (PDFs)
     * are sent as they are. Nothing is sent without a file.
     */
    fun uploadReceipt(item: AccountActivityItem, uri: Uri?, fromImage: Boolean) {
        uri ?: return
        send(uri, fromImage, item.getType().name, item.claimId.toString(), item.amounts.total)
    }

    /** Uploads [uri] as a receipt of [transaction]; PDFs are accepted only when [allowPdf]. */
    fun uploadReceipt(transaction: Transaction, uri: Uri?, allowPdf: Boolean) {
        uri ?: return
        send(uri, !allowPdf, transaction.transactionType.name, transaction.transactionId.toString(), transaction.amount)
    }

    private fun send(uri: Uri, asImage: Boolean, category: String, note: String, amount: Double?) {
        val cents = Math.round((amount ?: 0.0) * 100)
        // A PDF is sent as it is, whichever picker gave it.
        val pdf = getApplication<Application>().contentResolver.getType(uri)?.endsWith("pdf") == true
        upload.load(viewModelScope) { _, _ ->
            if (asImage && !pdf) {
                receiptUploader.uploadReceiptUri(uri, category, note, cents)
            } else {
                receiptUploader.uploadReceiptStream(uri, category, note, cents)
            }
        }
    }

    /**
     * Dialog that lets the user take a photo (into a new file of the app), pick a document or
     * pick an image; each choice starts its launcher. [onDismiss] runs when the dialog closes.
     */
    fun showDialog(
        takePhotoLauncher: ActivityResultLauncher<Uri>,
        pickDocumentLauncher: ActivityResultLauncher<Boolean>,
        pickImageLauncher: ActivityResultLauncher<Boolean>,
        onDismiss: (() -> Unit)?
    ): DialogFragment = ReceiptSourceDialog().also {
        it.onSourceChosen = { which ->
            when (which) {
                SOURCE_CAMERA -> takePhotoLauncher.launch(getApplication<Application>().createImageUri())
                SOURCE_DOCUMENT -> pickDocumentLauncher.launch(true)
                else -> pickImageLauncher.launch(true)
            }
        }
        it.onDismissed = onDismiss
    }

    /** Lists the receipt sources; it is not restored after a configuration change. */
    class ReceiptSourceDialog : DialogFragment() {
        var onSourceChosen: ((Int) -> Unit)? = null
        var onDismissed: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            if (onSourceChosen == null) {
                // Recreated by the system without its callbacks: nothing could be started.
                dismissAllowingStateLoss()
            }
            val sources = arrayOf(
                getString(R.string.receipt_dialog_take_photo),
                getString(R.string.receipt_dialog_pick_document),
                getString(R.string.receipt_dialog_pick_image)
            )
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.account_activity_add_receipt)
                .setItems(sources) { _, which -> onSourceChosen?.invoke(which) }
                .create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            onDismissed?.invoke()
        }
    }

    private companion object {
        const val SOURCE_CAMERA = 0
        const val SOURCE_DOCUMENT = 1
    }
}
