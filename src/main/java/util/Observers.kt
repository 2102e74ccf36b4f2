package util

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.LiveEvent
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.exception.ApiException

/*
 * Observers of a view model request, forwarded to the request's own observe.
 */

/** Observes a loading request: result, loading start, then its error (there is no end callback). */
fun <T> LiveState<T>.observeLoad(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) {
    @Suppress("UNCHECKED_CAST")
    observe(owner, { value -> onResult?.invoke(value as T) }, { onLoading?.invoke() }, { },
        { error -> if (error != null) onError?.invoke(error) })
}

/** Observes a request: result, loading start, loading end, error. */
fun <T> LiveState<T>.observeRequest(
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

/** Observes a loading request: result, loading start, then its error (there is no end callback). */
fun <T> LiveEvent<T>.observeLoad(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) {
    @Suppress("UNCHECKED_CAST")
    observe(owner, { value -> onResult?.invoke(value as T) }, { onLoading?.invoke() }, { },
        { error -> if (error != null) onError?.invoke(error) })
}

/** Observes a request: result, loading start, loading end, error. */
fun <T> LiveEvent<T>.observeRequest(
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
