package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.service.ParametersProvider
import com.zenrador.fismobile.api.exception.ApiException

/**
 * A [RequestState] observed under every callback name its screens use: [LiveState] and [LiveEvent]
 * share this observe. [L] is the type of onLoaded, the one name they read differently: a
 * LiveState's onLoaded ends a run (`() -> Unit`), a LiveEvent's gets the result (`(T) -> Unit`).
 */
abstract class ObservedState<T, L>(service: ParametersProvider?) : RequestState<T>(service) {

    /** [onLoaded] as a result callback, or null when it ends a run. */
    protected abstract fun loadedResult(onLoaded: L): ((T) -> Unit)?

    /** [onLoaded] as a callback of a run's end, or null when it gets the result. */
    protected abstract fun loadedEnd(onLoaded: L): (() -> Unit)?

    /**
     * Observes the request: [onSuccess] gets each result, [onLoading] / [onFinished] bracket each run,
     * [onError] gets each failure. Every callback may also be given under the other names screens use for it; all given ones are called.
     */
    fun observe(
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
        observer: ((T) -> Unit)? = null,
        onResult: ((T) -> Unit)? = null,
        onTaskSuccess: ((T) -> Unit)? = null,
        success: ((T) -> Unit)? = null,
        onLoaded: L? = null,
        showLoading: (() -> Unit)? = null,
        showSpinner: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onTaskStart: (() -> Unit)? = null,
        onBusy: (() -> Unit)? = null,
        onCompleted: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        hideSpinner: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onTaskFinish: (() -> Unit)? = null,
        onReady: (() -> Unit)? = null,
        onHideloading: (() -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null,
        onFailed: ((ApiException) -> Unit)? = null,
        onTaskError: ((ApiException) -> Unit)? = null,
        onLoadError: ((ApiException) -> Unit)? = null,
        onException: ((ApiException) -> Unit)? = null,
        error: ((ApiException) -> Unit)? = null,
        catchBlock: ((ApiException) -> Unit)? = null
    ) {
        attachAll(
            owner,
            listOfNotNull(onSuccess, observer, onResult, onTaskSuccess, success, onLoaded?.let(::loadedResult)),
            listOfNotNull(onLoading, showLoading, showSpinner, onStart, onTaskStart, onBusy),
            listOfNotNull(onFinished, onCompleted, onComplete, onLoaded?.let(::loadedEnd), hideLoading, hideSpinner, onFinish, onTaskFinish, onReady, onHideloading),
            listOfNotNull(onError, onFailure, onFailed, onTaskError, onLoadError, onException, error, catchBlock)
        )
    }
}
