package com.zenrador.fismobile.fragment.messages

import android.view.View
import android.widget.TextView
import app.viewmodel.LiveState

/** Shows the view, or hides it so it takes no space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Makes [value] the current value, so the screens sharing the view model read it next. */
fun <T> LiveState<T>.publish(value: T) {
    this.value = value
}

/** The text of a label view. */
var TextView.label: CharSequence?
    get() = text
    set(value) {
        text = value
    }
