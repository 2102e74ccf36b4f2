package common

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.LiveState
import app.viewmodel.ObservedState
import com.zenrador.fismobile.api.exception.ApiException

/*
 * Observers of a view model request: result, loading start, loading end, error, forwarded to the
 * request's own observe.
 */

/** Observes the result of the request (a LiveState or LiveEvent), with its loading start and end and its error. */
fun <T> ObservedState<T, *>.observeResult(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) {
    @Suppress("UNCHECKED_CAST")
    observe(owner, { value -> onResult?.invoke(value as T) }, { onLoading?.invoke() }, { onComplete?.invoke() },
        { error -> if (error != null) onError?.invoke(error) })
}

/** Observing a request given as an argument. */
object LiveDataObservers {
    /** Observes [data] with [owner]'s lifecycle: result, loading start, loading end, error. */
    @JvmStatic
    fun <T> observe(
        data: LiveState<T>,
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
    ) = data.observeResult(owner, onSuccess, onLoading, onComplete, onError)
}
