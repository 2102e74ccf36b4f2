package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.common.NavigationUtils
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import kotlin.math.abs

/*
 * Receipt pictures and documents: files, bitmaps and PDFs.
 */

/** Saves the bitmap as a JPEG in the cache folder and returns its file Uri; null without one. */
fun bitmapToUri(context: Context?, bitmap: Bitmap?): Uri? = NavigationUtils.saveBitmap(context, bitmap)

/** A large picture scaled down so that its longer side fits the receipt size. */
fun scaleLargeBitmap(bitmap: Bitmap?): Bitmap? = NavigationUtils.scaleDown(bitmap)

/** Deletes the folder and everything in it; true when nothing is left. */
fun deleteDirectory(directory: File): Boolean = directory.deleteRecursively()

/** Shows the PDF document at [uri]. */
fun PDFView.loadPdf(uri: Uri) = NavigationUtils.loadPdf(this, uri)

@JvmName("loadPdfInto")
fun loadPdf(view: PDFView, uri: Uri) = NavigationUtils.loadPdf(view, uri)

/**
 * Crops a camera capture of a document to the document: the border whose colour stays close to
 * the corner colour (the background around the paper) is cut off. A picture without such a
 * border is returned unchanged.
 */
fun crop(bitmap: Bitmap): Bitmap {
    val width = bitmap.width
    val height = bitmap.height
    if (width < 3 || height < 3) return bitmap
    val background = bitmap.getPixel(0, 0)
    val row = IntArray(width)
    val column = IntArray(height)

    fun rowIsBackground(y: Int): Boolean {
        bitmap.getPixels(row, 0, width, 0, y, width, 1)
        return row.all { isClose(it, background) }
    }

    fun columnIsBackground(x: Int): Boolean {
        bitmap.getPixels(column, 0, 1, x, 0, 1, height)
        return column.all { isClose(it, background) }
    }

    var top = 0
    while (top < height - 1 && rowIsBackground(top)) top++
    var bottom = height - 1
    while (bottom > top && rowIsBackground(bottom)) bottom--
    var left = 0
    while (left < width - 1 && columnIsBackground(left)) left++
    var right = width - 1
    while (right > left && columnIsBackground(right)) right--

    if (top == 0 && left == 0 && bottom == height - 1 && right == width - 1) return bitmap
    if (right <= left || bottom <= top) return bitmap
    return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
}

/** Colour distance, per channel, under which two pixels count as the same background. */
private const val TOLERANCE = 24

private fun isClose(pixel: Int, reference: Int): Boolean =
    abs(Color.red(pixel) - Color.red(reference)) <= TOLERANCE &&
        abs(Color.green(pixel) - Color.green(reference)) <= TOLERANCE &&
        abs(Color.blue(pixel) - Color.blue(reference)) <= TOLERANCE
