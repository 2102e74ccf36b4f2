/*
 * Measures every page currently held as a child with no height limit, then fixes the pager's own
 * height at the tallest page plus its vertical padding.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** A view pager as tall as its tallest page, so it can sit inside scrolling content. */
class WrapContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var tallest = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // UNSPECIFIED lets each page report its full content height, not the height the parent
            // offers.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            tallest = maxOf(tallest, child.measuredHeight)
        }
        // An exact parent height is kept, and with no children or only zero-height ones the
        // parent's spec passes through; pages of 120 and 200 px with 8 px padding on each side
        // give exactly 216.
        val heightSpec = if (tallest > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            MeasureSpec.makeMeasureSpec(tallest + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
