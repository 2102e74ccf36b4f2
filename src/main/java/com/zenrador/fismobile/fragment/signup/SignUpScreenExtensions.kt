package com.zenrador.fismobile.fragment.signup

import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import app.common.ValidatedField
import com.zenrador.fismobile.api.exception.ApiException

/*
 * How the sign-up screens read their requests and form fields: a request's last result and its
 * observers under the callback names these screens use, and a field's text in the forms the
 * screens show it.
 */

/** The last result of the request, null before the first one. */
fun <T> LoadableRequest<T>.getResult(): T? = result

/**
 * Observes the request with the callbacks in order (result, start, end, error), as the
 * sign-up screens' other requests do.
 */
fun <T> LoadableRequest<T>.nxObserve(
    owner: LifecycleOwner,
    onResult: ((T?) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onError: ((ApiException?) -> Unit)? = null,
) {
    observe(owner, onResult?.let { handler -> { value: T -> handler(value) } }, onStart, onFinish, onError)
}

/** Observes the request: [onSuccess] gets each result, [onStart] / [onComplete] bracket each run. */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((T?) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) {
    observe(owner, onSuccess?.let { handler -> { value: T -> handler(value) } }, onStart, onComplete, onError)
}

/** The field's value holder, the text the screen fills in. */
@Suppress("UNCHECKED_CAST")
val <T> ValidatedField<T>.text: ObservableField<T>
    get() = valueHolder as ObservableField<T>

/** The text typed in the field, null while empty. */
fun <T> ValidatedField<T>.currentText(): String? = text()

/** The field's value as the summary screen shows it: empty while unset. */
fun <T> ValidatedField<T>.displayText(): String = text().orEmpty()

/** The field's value as text for display and requests: empty while unset. */
fun <T> ValidatedField<T>.displayValue(): String = text().orEmpty()

/** Shows [label] as the text of a question's label. */
fun TextView.setLabel(label: String) {
    text = label
}
