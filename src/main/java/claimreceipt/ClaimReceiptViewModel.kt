package claimreceipt

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.service.ReceiptUploader
import app.viewmodel.KoinAndroidViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.user.UserInfo
import file.FileType

/**
 * Receipt shown full screen by ClaimReceiptFragment. The opener picks the source first: a file
 * on the device ([showLocalReceipt]) or a stored receipt fetched by a loader ([showStoredReceipt]);
 * [loadReceipt] then publishes the image through [receiptImageRequest].
 */
class ClaimReceiptViewModel(
    application: Application,
    val receiptUploader: ReceiptUploader
) : KoinAndroidViewModel(application) {

    companion object {
        /** Default file format code of a receipt: JPG. */
        @JvmField
        val defaults: Int = FileType.JPG.code
    }

    @JvmField
    val receiptImageRequest: LiveState<ReceiptImage> = createLiveData()

    private var localUri: Uri? = null
    private var storedLoader: (suspend (UserInfo) -> ReceiptImage)? = null

    /** The next [loadReceipt] reads this file from the device. */
    fun showLocalReceipt(uri: Uri) {
        localUri = uri
        storedLoader = null
    }

    /** The next [loadReceipt] fetches the image with [loader]. */
    fun showStoredReceipt(loader: suspend (UserInfo) -> ReceiptImage) {
        storedLoader = loader
        localUri = null
    }

    fun loadReceipt() {
        val uri = localUri
        val loader = storedLoader
        receiptImageRequest.load(viewModelScope) { userInfo, _ ->
            when {
                uri != null -> readLocalReceipt(uri)
                loader != null -> loader(userInfo)
                else -> throw IllegalStateException("No receipt selected")
            }
        }
    }

    private fun readLocalReceipt(uri: Uri): ReceiptImage {
        val resolver = getApplication<Application>().contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalStateException("Unable to read $uri")
        val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
        val format = when (resolver.getType(uri)) {
            "image/png" -> FileType.PNG.code
            "image/gif" -> FileType.GIF.code
            "image/bmp" -> FileType.BMP.code
            "application/pdf" -> FileType.PDF.code
            else -> defaults
        }
        val name = uri.lastPathSegment ?: "receipt"
        return ReceiptImage(format, name, encoded, encoded.length.toLong())
    }
}
