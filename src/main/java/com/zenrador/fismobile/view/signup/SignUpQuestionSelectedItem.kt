package com.zenrador.fismobile.view.signup

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The collapsed row of a security-question picker: shows the question text, bold when it is the
 * selected question.
 */
class SignUpQuestionSelectedItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /** The question text shown in the row. */
    var label: String
        get() = text?.toString().orEmpty()
        set(value) {
            text = value
        }

    /** Whether the row shows a chosen question rather than a prompt. */
    var itemSelected: Boolean = false
        set(value) {
            field = value
            isSelected = value
            setTypeface(null, if (value) Typeface.BOLD else Typeface.NORMAL)
        }
}
