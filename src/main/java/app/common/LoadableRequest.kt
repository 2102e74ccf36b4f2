/*
 * Runs a suspend load in a coroutine scope and exposes its progress as three LiveData streams: a
 * loading flag, the result and an ApiException. loadInScope posts loading true, then on completion
 * posts false followed by either the result or the error. observe wires optional callbacks to
 * those streams for a lifecycle owner. The companion maps Java-style default masks onto
 * RequestState.observeRequest.
 */
package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class LoadableRequest<T>(isList: Boolean = false) {
    /**
     * With isList the result is held in a ConsumableLiveData, like loading and error; otherwise it
     * is held in a plain MutableLiveData.
     */
    private val resultData: MutableLiveData<T> = when {
        isList -> ConsumableLiveData()
        else -> MutableLiveData<T>()
    }

    /**
     * Reads the current value of the result stream without observing it.
     */
    val result: T?
        get() = resultData.value

    val loading = ConsumableLiveData<Boolean>()

    val error = ConsumableLiveData<ApiException>()

    fun loadInScope(scope: CoroutineScope, block: suspend () -> T) {
        scope.launch {
            loading.postValue(true)
            // Only ApiException is caught; any other exception propagates to the scope without
            // loading being set back to false.
            try {
                val result = block()
                loading.postValue(false)
                resultData.postValue(result)
            } catch (exc: ApiException) {
                loading.postValue(false)
                error.postValue(exc)
            }
        }
    }

    fun observe(
        viewLifecycleOwner: LifecycleOwner,
        onResult: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
    ) {
        // The loading stream is observed only when a start or end callback is given; true calls
        // onLoading and false calls onEnd.
        if (onLoading != null || onEnd != null) {
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    onLoading?.invoke()
                } else {
                    onEnd?.invoke()
                }
            }
        }
        if (onResult != null) {
            // Each callback is registered only when non-null, and is bound to the owner's
            // lifecycle.
            resultData.observe(viewLifecycleOwner, onResult)
        }
        if (onError != null) {
            error.observe(viewLifecycleOwner, onError)
        }
    }

    companion object {
        /**
         * Observes [request] on [owner] with a result, loading-start, loading-end and error
         * callback, for Java callers that pass the arguments left to their defaults as a mask, as
         * Kotlin's default arguments do: bit 1 (2) drops [onResult], 2 (4) [onLoading], 3 (8)
         * [onEnd] and 4 (16) [onError].
         */
        @JvmStatic
        fun <T> observeRequest(
            request: app.viewmodel.RequestState<T>,
            owner: LifecycleOwner,
            onResult: ((T) -> Unit)?,
            onLoading: (() -> Unit)?,
            onEnd: (() -> Unit)?,
            onError: ((ApiException) -> Unit)?,
            defaults: Int,
        ) {
            // onResult is forwarded as onSuccess and onEnd as onFinished, and a callback whose bit
            // is set is passed as null. Example: defaults 12 sets bits 4 and 8, so onLoading and
            // onEnd are dropped while onResult and onError are forwarded.
            request.observeRequest(
                owner,
                onSuccess = onResult.takeIf { defaults and 2 == 0 },
                onLoading = onLoading.takeIf { defaults and 4 == 0 },
                onFinished = onEnd.takeIf { defaults and 8 == 0 },
                onError = onError.takeIf { defaults and 16 == 0 },
            )
        }
    }
}
