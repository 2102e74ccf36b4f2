package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the document picker for a [FileChooserRequest]; the result is the returned intent
 * (data or clip data hold the picked files), or null when cancelled.
 */
class FileChooserContract : ActivityResultContract<FileChooserRequest, Intent?>() {

    override fun createIntent(context: Context, input: FileChooserRequest): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (input.mimeTypes.size == 1) input.mimeTypes[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input.mimeTypes.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.multiple)

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if (resultCode == Activity.RESULT_OK) intent else null
}
