package app.accountactivity.calc

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Logging helpers of the screens and services, tagged with the reporting object's class name,
 * and the saving of receipt bitmaps for upload.
 */

private fun tagOf(source: Any): String = source.javaClass.simpleName.ifEmpty { "App" }.take(23)

/** Logs [message] as an error of [source]; blank or missing messages are not logged. */
fun ensureNotBlank(source: Any, message: String?) {
    if (!message.isNullOrBlank()) Log.e(tagOf(source), message)
}

/** Logs [message] as debug output of [source]; blank or missing messages are not logged. */
fun ensureValid(source: Any, message: String?) {
    if (!message.isNullOrBlank()) Log.d(tagOf(source), message)
}

/** Logs [message] as information of the receiver. */
fun Any.log(message: String) {
    Log.i(tagOf(this), message)
}

/** Logs the text of [message] as an error of the receiver; a null message is not logged. */
fun Any.reportError(message: Any?) {
    message?.toString()?.takeIf { it.isNotBlank() }?.let { Log.e(tagOf(this), it) }
}

/** Logs the text of [message] as an error of [source]; a null message is not logged. */
@JvmName("reportErrorOf")
fun reportError(source: Any, message: Any?) {
    source.reportError(message)
}

/**
 * Saves [bitmap] as a JPEG in the app's files and returns a content uri for it (through the
 * app's FileProvider), or null without a context or when the file cannot be written.
 */
fun createImageUri(context: Context?, bitmap: Bitmap): Uri? {
    context ?: return null
    return try {
        val dir = File(context.filesDir, "files").apply { mkdirs() }
        val file = File.createTempFile("receipt_${System.currentTimeMillis()}", ".jpg", dir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    } catch (e: IOException) {
        Log.e("createImageUri", "Unable to save the receipt image", e)
        null
    } catch (e: IllegalArgumentException) {
        Log.e("createImageUri", "No FileProvider for the receipt image", e)
        null
    }
}

private const val JPEG_QUALITY = 90
