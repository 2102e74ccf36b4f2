package dialogs

import android.content.DialogInterface
import android.util.Base64
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import utils.openFile

/**
 * Button listener that opens a receipt the app cannot show itself (a PDF, for example) in an
 * external viewer: the decoded file is written to the cache and handed to the system.
 */
class ExternalViewerClickListener(
    private val fragment: Fragment,
    private val receiptImage: ReceiptImage
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val bytes = receiptImage.base64?.let { Base64.decode(it, Base64.DEFAULT) }
        openFile(FILE_TITLE, bytes, fragment.context, receiptImage.fileFormat)
        dialog.dismiss()
    }

    private companion object {
        const val FILE_TITLE = "receipt"
    }
}
