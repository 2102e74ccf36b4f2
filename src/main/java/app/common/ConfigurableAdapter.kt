package app.common

import androidx.lifecycle.LifecycleOwner
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One request of a view model: it runs a suspending block in a scope and reports start, end,
 * result and ApiException to the screen's observers. Screens name the callbacks differently, so
 * [observe] takes each callback under all of its names.
 */
open class ConfigurableAdapter<T> {
    /** Each result is delivered once, so a screen that subscribes again does not act on it again. */
    private val resultData = ConsumableLiveData<T?>()

    /** True while the block runs; each change is delivered once. */
    val loading = ConsumableLiveData<Boolean>()

    /** The ApiException of the last failed run; delivered once. */
    val error = ConsumableLiveData<ApiException>()

    /** The last result, or null before the first success. */
    val value: T?
        get() = resultData.value

    /**
     * Runs [block] in [scope]. Only ApiException becomes [error]; other exceptions go to the
     * scope.
     */
    fun loadInScope(scope: CoroutineScope, block: suspend () -> T?) {
        scope.launch {
            loading.postValue(true)
            try {
                val result = block()
                // Posted before the result, so the end callback runs ahead of the result one.
                loading.postValue(false)
                resultData.postValue(result)
            } catch (exc: ApiException) {
                loading.postValue(false)
                error.postValue(exc)
            }
        }
    }

    /** Same as [loadInScope]. */
    fun launch(scope: CoroutineScope, block: suspend () -> T?) = loadInScope(scope, block)

    /** Same as [loadInScope]. */
    fun execute(scope: CoroutineScope, block: suspend () -> T?) = loadInScope(scope, block)

    /**
     * Observes the request with the owner's lifecycle. The callbacks in order are result, start,
     * end and error; each one may be given under any of its names (result: onSuccess/onLoaded,
     * start: onStart/onWaiting, end: onFinish/onComplete/onReady, error: onFailure/onError).
     */
    fun observe(
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onFailure: ((ApiException?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((ApiException?) -> Unit)? = null,
        onLoaded: ((T) -> Unit)? = null,
        onWaiting: (() -> Unit)? = null,
        onReady: (() -> Unit)? = null,
    ) {
        val result = onSuccess ?: onLoaded
        @Suppress("UNCHECKED_CAST")
        subscribe(
            owner,
            result?.let { handler -> { value: T? -> handler(value as T) } },
            onStart ?: onWaiting,
            onFinish ?: onComplete ?: onReady,
            onFailure ?: onError,
        )
    }

    /**
     * Like [observe] with the callbacks in order, for results that may be null (for example no
     * match found): the result callback gets null too.
     */
    fun nxObserve(
        owner: LifecycleOwner,
        onResult: ((T?) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onError: ((ApiException?) -> Unit)? = null,
    ) {
        subscribe(owner, onResult, onStart, onFinish, onError)
    }

    private fun subscribe(
        owner: LifecycleOwner,
        onResult: ((T?) -> Unit)?,
        onStart: (() -> Unit)?,
        onEnd: (() -> Unit)?,
        onError: ((ApiException?) -> Unit)?,
    ) {
        // loading is observed only when a start or end callback is given.
        if (onStart != null || onEnd != null) {
            loading.observe(owner) { isLoading ->
                if (isLoading == true) onStart?.invoke() else onEnd?.invoke()
            }
        }
        if (onResult != null) {
            resultData.observe(owner) { onResult(it) }
        }
        if (onError != null) {
            error.observe(owner) { onError(it) }
        }
    }
}
