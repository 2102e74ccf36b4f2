package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a receipt file from the device. [mode] 0 accepts images and PDF documents, any other mode
 * images only. The input tells whether to show the system chooser around the picker; the result
 * is the returned intent (its data is the picked uri), or null when nothing was picked.
 */
open class ReceiptPickerContract(private val mode: Int) : ActivityResultContract<Boolean, Intent?>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        val pick = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            if (mode == 0) {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            } else {
                type = "image/*"
            }
        }
        return if (input) Intent.createChooser(pick, null) else pick
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if (resultCode == Activity.RESULT_OK) intent else null
}
