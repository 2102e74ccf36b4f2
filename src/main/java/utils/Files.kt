package utils

import android.content.Context
import common.openPdf
import common.savePdf

/*
 * Documents downloaded from the server, opened or kept on the device.
 */

/** Writes the document to the cache and opens it; [formatCode] is the server's format flag. */
fun openFile(title: String, data: ByteArray?, context: Context?, formatCode: Int) =
    openPdf(title, data, context, formatCode)

/** Keeps the document in the app's documents folder and opens it. */
fun saveFile(title: String, data: ByteArray?, context: Context?, formatCode: Int) =
    savePdf(title, data, context, formatCode)
