package com.zenrador.fismobile.util

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.LinearLayout

/**
 * A layout whose content (its first child) can be zoomed with two fingers and dragged while
 * zoomed. The touch listeners (app.common.ZoomSetupTouchListener, ZoomTouchListener) track the
 * gesture in [mode], [startX] / [startY], [dx] / [dy] and [prevDx] / [prevDy]; the scale detector
 * reports the pinch here, which keeps [scale] between [MIN_ZOOM] and [MAX_ZOOM].
 */
class ZoomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ScaleGestureDetector.OnScaleGestureListener {

    /** What the current gesture does. */
    enum class ZoomMode {
        NONE,
        DRAG,
        ZOOM
    }

    @JvmField
    var mode: ZoomMode = ZoomMode.NONE

    /** The zoom factor of the content; 1 is unzoomed. */
    @JvmField
    var scale: Float = MIN_ZOOM

    /** Where the drag started, offset by the previous translation. */
    @JvmField
    var startX: Float = 0f

    @JvmField
    var startY: Float = 0f

    /** The translation of the content. */
    @JvmField
    var dx: Float = 0f

    @JvmField
    var dy: Float = 0f

    /** The translation when the last drag ended. */
    @JvmField
    var prevDx: Float = 0f

    @JvmField
    var prevDy: Float = 0f

    private var lastScaleFactor = 0f

    /** The zoomed content. */
    fun getChild(): View = getChildAt(0)

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val factor = detector.scaleFactor
        // A change of direction between pinch in and out resets the smoothing.
        if (lastScaleFactor == 0f || Math.signum(factor) == Math.signum(lastScaleFactor)) {
            scale = (scale * factor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            lastScaleFactor = factor
        } else {
            lastScaleFactor = 0f
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        if (scale <= MIN_ZOOM) {
            // Back at the original size: the content returns to its place.
            dx = 0f
            dy = 0f
            prevDx = 0f
            prevDy = 0f
        }
    }

    companion object {
        const val MIN_ZOOM = 1.0f
        const val MAX_ZOOM = 4.0f
    }
}
