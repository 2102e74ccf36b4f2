package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that reports a selection even when the user picks the item that is already selected,
 * so a choice can be confirmed again.
 */
class AlwaysSelectableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.flexsave.fismobile.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    override fun setSelection(position: Int) {
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same) {
            notifySameSelection(position)
        }
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val same = position == selectedItemPosition
        super.setSelection(position, animate)
        if (same) {
            notifySameSelection(position)
        }
    }

    private fun notifySameSelection(position: Int) {
        val view = selectedView
        onItemSelectedListener?.onItemSelected(this, view, position, selectedItemId)
    }
}
