package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.service.ParametersProvider
import com.zenrador.fismobile.api.exception.ApiException

/**
 * A request whose outcomes are events for its screens; see [RequestState]. It runs its own blocks,
 * and when built on a [LiveState] ([data]) it also publishes everything that state publishes, so a
 * view model can expose one state both ways.
 */
open class LiveEvent<T> private constructor(service: ParametersProvider?, source: LiveState<T>?) :
    RequestState<T>(service) {

    /** The state this event reflects; it is this event itself when it has no separate source. */
    val data: RequestState<T> = source ?: this

    /** An event that runs its own requests for the user of [service]. */
    constructor(service: ParametersProvider?) : this(service, null)

    /** An event that reflects [source] and can run requests for the same user. */
    constructor(source: LiveState<T>) : this(source.service, source)

    init {
        source?.addEmissionListener { emission ->
            when (emission) {
                is Emission.Loading -> publishLoading(emission.inProgress)
                is Emission.Result -> publishResult(emission.value)
                is Emission.Failure -> publishError(emission.error)
            }
        }
    }

    /**
     * Observes the event source: [onSuccess] (or onLoaded) gets each result, [onLoading] /
     * [onFinished] bracket each run, [onError] gets each failure. Every callback may also be given under the other names screens use for it; all given ones are called.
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
        onLoaded: ((T) -> Unit)? = null,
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
            listOfNotNull(onSuccess, observer, onResult, onTaskSuccess, success, onLoaded),
            listOfNotNull(onLoading, showLoading, showSpinner, onStart, onTaskStart, onBusy),
            listOfNotNull(onFinished, onCompleted, onComplete, hideLoading, hideSpinner, onFinish, onTaskFinish, onReady, onHideloading),
            listOfNotNull(onError, onFailure, onFailed, onTaskError, onLoadError, onException, error, catchBlock)
        )
    }

}
