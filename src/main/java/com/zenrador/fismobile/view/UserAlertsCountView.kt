package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Badge with the number of unread user alerts; it is hidden while the count is zero.
 */
class UserAlertsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var count: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            text = field.toString()
            visibility = if (field > 0) VISIBLE else GONE
        }

    init {
        count = 0
    }
}
