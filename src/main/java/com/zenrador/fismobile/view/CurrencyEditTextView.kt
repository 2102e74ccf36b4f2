package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.common.CurrencyFormats
import zenvilio.ui.handlers.FocusChangeDispatcher

/**
 * Amount field that always shows a formatted dollar amount: typed digits fill it from the cents
 * up ("1", "12", "123" show $0.01, $0.12, $1.23). While focused it shows the empty amount instead
 * of the hint.
 */
class CurrencyEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.flexsave.fismobile.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The hint, kept while the field is focused and its hint is cleared. */
    @JvmField
    var savedHint: String? = null

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        onFocusChangeListener = FocusChangeDispatcher(FOCUS_HANDLER, this)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null || s.isEmpty()) return
                formatting = true
                val formatted = CurrencyFormats.format(centsOf(s) / 100.0).toString()
                setText(formatted)
                setSelection(formatted.length)
                formatting = false
            }
        })
    }

    /** The amount shown, in dollars. */
    val value: Double
        get() = centsOf(text) / 100.0

    /** Shows [amount] formatted. */
    fun setValue(amount: Double) {
        setText(CurrencyFormats.format(amount))
    }

    /** On focus an empty field shows the empty amount, with the cursor at its end. */
    fun onFocused() {
        if (text.isNullOrEmpty()) {
            setText(CurrencyFormats.EMPTY_VALUE)
        }
        setSelection(text?.length ?: 0)
    }

    private fun centsOf(text: CharSequence?): Long =
        text?.filter { it.isDigit() }?.toString()?.toLongOrNull() ?: 0L

    companion object {
        const val DEFAULT_STATE = 0

        /** FocusChangeDispatcher routes indexes above its own cases to the amount-field handler. */
        private const val FOCUS_HANDLER = 4
    }
}
