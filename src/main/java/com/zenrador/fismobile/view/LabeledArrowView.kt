package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.zenrador.fismobile.view.common.ArrowedContainerView

/**
 * A row that leads somewhere (such as a prescription in the medicine cabinet, which opens its
 * details): a one-line label, which may carry styled spans, before the row's arrow.
 */
class LabeledArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ArrowedContainerView(context, attrs, defStyleAttr) {

    /** The label's TextView, for callers that style it. */
    val labelView: TextView = TextView(context)

    init {
        contentView.addView(
            labelView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    /** Shows [label] keeping its spans (bold, colour, ...). */
    fun setSpannableLabel(label: CharSequence?) {
        labelView.setText(label, TextView.BufferType.SPANNABLE)
    }

    /** Shows [label] as plain text. */
    fun setLabel(label: String?) {
        labelView.text = label
    }

    /** The label's text. */
    val label: CharSequence
        get() = labelView.text
}
