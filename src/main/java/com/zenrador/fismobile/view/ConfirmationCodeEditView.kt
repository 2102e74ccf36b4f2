package com.zenrador.fismobile.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import ui.click.ClickHandler

/**
 * The input of a confirmation code: digits only, at most [codeLength] of them. A tap anywhere on
 * the view focuses the input and opens the keyboard; [onCodeComplete] gets the code once it is
 * complete.
 */
class ConfirmationCodeEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The number of digits of a code. */
    var codeLength: Int = DEFAULT_CODE_LENGTH
        set(value) {
            field = value
            inputView.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    /** Called with the code when all its digits are typed. */
    var onCodeComplete: ((String) -> Unit)? = null

    /** The code typed so far. */
    val code: String
        get() = inputView.text?.toString().orEmpty()

    val inputView: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        filters = arrayOf(InputFilter.LengthFilter(DEFAULT_CODE_LENGTH))
        doAfterTextChanged { text ->
            val typed = text?.toString().orEmpty()
            if (typed.length == codeLength) onCodeComplete?.invoke(typed)
        }
    }

    init {
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickHandler(FOCUS_INPUT_CLICK, this))
    }

    private companion object {
        const val DEFAULT_CODE_LENGTH = 6
        const val FOCUS_INPUT_CLICK = 24
    }
}
