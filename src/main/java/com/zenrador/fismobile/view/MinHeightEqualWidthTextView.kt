package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view at least as tall as it is wide, so a short count shows in a round badge. */
class MinHeightEqualWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight < measuredWidth) {
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
    }
}
