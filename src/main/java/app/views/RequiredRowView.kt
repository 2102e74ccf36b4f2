package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A form row whose input may be required: while [required] is set its label (the first text of
 * the row) ends with a star, and the row's content description says so.
 */
class RequiredRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var required: Boolean = false
        set(value) {
            field = value
            updateLabel()
        }

    private fun updateLabel() {
        val label = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is TextView } as TextView?
        if (label != null) {
            val text = label.text?.toString().orEmpty().removeSuffix(REQUIRED_MARK)
            label.text = if (required) text + REQUIRED_MARK else text
            contentDescription = label.text
        }
    }

    private companion object {
        const val REQUIRED_MARK = " *"
    }
}
