package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Takes a photo with the camera app into the given uri; the result is that uri once the photo is
 * saved, or null when the capture was cancelled.
 */
open class TakePhotoContract : ActivityResultContract<Uri, Uri?>() {

    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        outputUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) outputUri else null
}

/**
 * The receipt picker of [mode] (see [ReceiptPickerContract]), for screens that pick the photo from
 * the device instead of taking it.
 */
fun TakePhotoContract(mode: Int): ActivityResultContract<Boolean, Intent?> = ReceiptPickerContract(mode)
