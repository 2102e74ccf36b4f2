package com.zenrador.fismobile.view.expense

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.common.MultiClickListener

/**
 * One eligibility filter of the eligible expenses screen: a label with its toggle button. A tap
 * anywhere on the view runs the listener given to [setOnClickListener] and then presses the
 * button (MultiClickListener case 6), which toggles the filter's activated state.
 */
class EligibleExpenseFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The filter's button; pressing it toggles the filter. */
    @JvmField
    val filterButton: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        filterButton = TextView(context).apply {
            setOnClickListener { button -> button.isActivated = !button.isActivated }
        }
        addView(filterButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        super.setOnClickListener(MultiClickListener(6, null, this))
    }

    /** The filter's label. */
    var text: CharSequence?
        get() = filterButton.text
        set(value) {
            filterButton.text = value
        }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(MultiClickListener(6, listener, this))
    }
}
