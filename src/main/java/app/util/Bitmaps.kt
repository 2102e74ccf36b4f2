package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/*
 * Receipt pictures read from a content Uri and encoded for upload.
 */

/** Decodes the picture at [uri]; null when it cannot be read or decoded. */
fun loadBitmap(context: Context, uri: Uri): Bitmap? = try {
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    null
}

/** The picture as a Base64 JPEG; null when it cannot be compressed. */
fun Bitmap.encodeBitmap(): String? {
    val buffer = ByteArrayOutputStream()
    if (!compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, buffer)) return null
    return Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT)
}

private const val JPEG_QUALITY = 80
