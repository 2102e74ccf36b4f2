/*
 * Places a label and a value side by side in equal halves, with the value right-aligned and its
 * view hidden while it has no text.
 */
package com.zenrador.fismobile.view.claim

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One "label: value" row of a claim's detail sections; a row without a value shows only its
 * label.
 */
class ClaimDetailsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = TextView(context)
    private val valueView = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        // Zero width with weight 1 on both views splits the row evenly, so a long label wraps
        // instead of pushing the value aside.
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }

    fun setValue(value: String?) {
        valueView.text = value
        // Null and empty both hide the value; a GONE view takes no weight, so the label then fills
        // the row.
        valueView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
    }
}
