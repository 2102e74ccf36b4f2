package util

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.ObservedState
import com.zenrador.fismobile.api.exception.ApiException
import common.observeResult

/*
 * Observers of a view model request, forwarded to the request's own observe (through observeResult).
 */

/** Observes a loading request (a LiveState or LiveEvent): result, loading start, then its error (there is no end callback). */
fun <T> ObservedState<T, *>.observeLoad(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) = observeResult(owner, onResult, onLoading, null, onError)

/** Observes a request (a LiveState or LiveEvent): result, loading start, loading end, error. */
fun <T> ObservedState<T, *>.observeRequest(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) = observeResult(owner, onResult, onLoading, onComplete, onError)
