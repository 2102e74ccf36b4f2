package com.zenrador.fismobile.fragment.care

import android.widget.EditText
import app.common.ValidatedField
import app.common.mainHandler

/**
 * Binds [view]'s text to this field (see [ValidatedField.bindText]) and then runs [onBound] on the
 * main thread. Both go through the main handler in order, so [onBound] sees the bound view.
 */
fun ValidatedField<String>.bindTo(view: EditText, onBound: () -> Unit) {
    bindText(view)
    mainHandler.post { onBound() }
}
