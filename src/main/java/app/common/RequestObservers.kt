package app.common

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.ObservedState
import com.zenrador.fismobile.api.exception.ApiException
import common.observeResult

/*
 * Observers of a view model request (LiveState, LiveEvent or LoadableRequest) under the callback
 * names the screens use. Each forwards to the request's own observe (through observeResult for
 * LiveState and LiveEvent, whose own observe already takes every callback name): result, loading
 * start, loading end, error.
 */

/** Observes a request (a LiveState or LiveEvent) that loads a list; the result callback gets the list. */
fun <T> ObservedState<List<T>, *>.observeList(
    owner: LifecycleOwner,
    onResult: ((List<T>?) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) {
    observeResult(owner, onResult?.let { handler -> { list: List<T> -> handler(list) } }, onLoading, onComplete, onError)
}

/** Observes the state of a request (a LiveState or LiveEvent): result, then showLoading/hideLoading, then onLoadError. */
fun <T> ObservedState<T, *>.observeState(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    showLoading: (() -> Unit)? = null,
    hideLoading: (() -> Unit)? = null,
    onLoadError: ((ApiException) -> Unit)? = null,
) {
    observeResult(owner, onResult, showLoading, hideLoading, onLoadError)
}

/**
 * Observes the request; each callback may be given under any of its names (result:
 * onSuccess/observer, start: onLoading/showLoading, end: onComplete/onLoaded/hideLoading, error:
 * onError).
 */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
    observer: ((T) -> Unit)? = null,
    showLoading: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    hideLoading: (() -> Unit)? = null,
) {
    observe(owner, onSuccess ?: observer, onLoading ?: showLoading, onComplete ?: onLoaded ?: hideLoading, onError)
}

/** Observes a request that loads a list; the result callback gets the list. */
fun <T> LoadableRequest<List<T>>.observeList(
    owner: LifecycleOwner,
    onResult: ((List<T>?) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) {
    observe(owner, onResult?.let { handler -> { list: List<T> -> handler(list) } }, onLoading, onComplete, onError)
}

/** Observes the state of a request: result, then showLoading/hideLoading, then onLoadError. */
fun <T> LoadableRequest<T>.observeState(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    showLoading: (() -> Unit)? = null,
    hideLoading: (() -> Unit)? = null,
    onLoadError: ((ApiException) -> Unit)? = null,
) {
    observe(owner, onResult, showLoading, hideLoading, onLoadError)
}
