package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.service.ParametersProvider
import com.zenrador.fismobile.api.exception.ApiException

/**
 * The state of a request a view model runs and its screens observe; see [RequestState]. The
 * result stays the value until the next one, so a screen that starts observing late still gets it.
 */
open class LiveState<T>(service: ParametersProvider?) : RequestState<T>(service) {

    /** The last result, or null before the first one. */
    val data: T?
        get() = value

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
        showLoading: (() -> Unit)? = null,
        showSpinner: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onTaskStart: (() -> Unit)? = null,
        onBusy: (() -> Unit)? = null,
        onCompleted: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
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
            listOfNotNull(onSuccess, observer, onResult, onTaskSuccess, success),
            listOfNotNull(onLoading, showLoading, showSpinner, onStart, onTaskStart, onBusy),
            listOfNotNull(onFinished, onCompleted, onComplete, onLoaded, hideLoading, hideSpinner, onFinish, onTaskFinish, onReady, onHideloading),
            listOfNotNull(onError, onFailure, onFailed, onTaskError, onLoadError, onException, error, catchBlock)
        )
    }

}
