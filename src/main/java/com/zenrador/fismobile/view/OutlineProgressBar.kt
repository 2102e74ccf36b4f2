package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar that also strokes a rounded outline around its track, used for the
 * plan-year progress of the account cards.
 */
class OutlineProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = OUTLINE_WIDTH_DP * density
        color = currentTextColor(context)
    }
    private val outlineBounds = RectF()

    init {
        isIndeterminate = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = outlinePaint.strokeWidth / 2f
        outlineBounds.set(
            paddingLeft + inset,
            paddingTop + inset,
            width - paddingRight - inset,
            height - paddingBottom - inset
        )
        val radius = outlineBounds.height() / 2f
        canvas.drawRoundRect(outlineBounds, radius, radius, outlinePaint)
    }

    private companion object {
        const val OUTLINE_WIDTH_DP = 1f

        /** The theme's primary text color, so the outline follows light and dark themes. */
        fun currentTextColor(context: Context): Int {
            val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
            try {
                return attrs.getColor(0, android.graphics.Color.GRAY)
            } finally {
                attrs.recycle()
            }
        }
    }
}
