package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

/**
 * Snapshot helpers.
 */

/** Draws [view] into a bitmap the size of [bounds] (at least 1x1). */
fun createBitmap(context: Context, bounds: Rect, view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(bounds.width().coerceAtLeast(1), bounds.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
    view.draw(canvas)
    return bitmap
}
