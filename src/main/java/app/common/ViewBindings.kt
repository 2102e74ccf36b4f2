package app.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment

/*
 * Small bindings between views and the form fields of the view models.
 */

/** Shows [text] in the view, or hides the view when the text is null or empty. */
fun TextView.bindText(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Binds the field to the edit text (see [ValidatedField.bindText]); a null view is skipped. */
fun <T> bindText(field: ValidatedField<T>, view: EditText?) {
    field.bindText(view)
}

/**
 * Two-way binding of a text field and an edit text: the view starts with the field's text when it
 * is empty, and each edit is written back to the field. A null view is skipped.
 */
@Suppress("UNCHECKED_CAST")
fun <S : String?> ObservableField<S>.bindText(view: EditText?) {
    val editText = view ?: return
    val field = this
    mainHandler.post {
        val value = field.get()
        if (editText.text.isNullOrEmpty() && !value.isNullOrEmpty()) {
            editText.setText(value)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (text != field.get()) field.set(text as S)
            }
        })
        // A value set on the field afterwards (e.g. a form filled from a picked record) shows too.
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val text = field.get().orEmpty()
                if (text != editText.text.toString()) editText.setText(text)
            }
        }
        field.addOnPropertyChangedCallback(callback)
        // Listens only while the view is attached, so a recreated view does not keep the old one.
        editText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                field.addOnPropertyChangedCallback(callback)
                callback.onPropertyChanged(field, 0)
            }
            override fun onViewDetachedFromWindow(v: View) {
                field.removeOnPropertyChangedCallback(callback)
            }
        })
    }
}

@JvmName("bindFieldText")
fun <S : String?> bindText(field: ObservableField<S>, view: EditText?) = field.bindText(view)

/**
 * Binds an amount in minor units (cents) to an edit text that shows it as dollars: typed digits
 * fill the amount from the right ("1", "12", "123" show $0.01, $0.12, $1.23) and the field holds
 * the cents, null while the text has no digits.
 */
@Suppress("UNCHECKED_CAST")
fun <N : Long?> bindMinorCurrencyAmountEditable(field: ObservableField<N>, view: EditText) =
    bindCents(view, field, { field.get() }, { field.set(it as N) })

fun bindMinorCurrencyAmountEditable(field: ValidatedField<Long>, view: EditText) =
    bindMinorCurrencyAmountEditable(field.valueHolder, view)

private fun bindCents(view: EditText, source: Observable, read: () -> Long?, write: (Long?) -> Unit) {
    fun show(cents: Long?) {
        val text = if (cents == null) "" else CurrencyFormats.format(cents / 100.0).toString()
        if (view.text.toString() != text) {
            view.setText(text)
            view.setSelection(text.length)
        }
    }
    show(read())
    view.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val digits = s?.toString().orEmpty().filter { it.isDigit() }.trimStart('0')
            // Up to 15 digits fit a Long without overflow.
            val cents = if (digits.isEmpty()) null else digits.takeLast(15).toLong()
            if (read() != cents) write(cents)
            show(cents)
        }
    })
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            show(read())
        }
    }
    source.addOnPropertyChangedCallback(callback)
    // Listens only while the view is attached, so a recreated view does not keep the old one.
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            source.addOnPropertyChangedCallback(callback)
            show(read())
        }
        override fun onViewDetachedFromWindow(v: View) {
            source.removeOnPropertyChangedCallback(callback)
        }
    })
}

/** The colour [id] in this fragment's context. */
fun Fragment.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

/** The colour [id] in this view's context. */
fun View.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** VISIBLE or GONE; does nothing on a null view. */
fun View?.nullSafeSetVisibility(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The trimmed text of the field; an unset field gives "". */
fun <S : String?> ObservableField<S>.getTrimmedOrEmpty(): String = get()?.trim().orEmpty()

@JvmName("trimmedOrEmptyOf")
fun <S : String?> getTrimmedOrEmpty(field: ObservableField<S>): String = field.getTrimmedOrEmpty()
