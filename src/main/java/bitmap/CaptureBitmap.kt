package bitmap

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

/**
 * Screenshot helpers.
 */

/**
 * Draws [view] into a bitmap the size of [bounds] (at least 1x1), e.g. to show the screen behind
 * a full-screen dialog.
 */
fun captureBitmap(activity: Activity, bounds: Rect, view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(bounds.width().coerceAtLeast(1), bounds.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
    view.draw(canvas)
    return bitmap
}
