package app.cardview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One card request and its outcome: [run] starts it, [observe] reports progress, the result and
 * a failed request to a screen.
 */
class CardRequest<T> {

    private val inProgress = MutableLiveData<Boolean>()
    private val result = MutableLiveData<T?>()
    private val failure = MutableLiveData<ApiException?>()

    /** Runs [action] in [scope]; an [ApiException] it throws is reported as the failure. */
    fun run(scope: CoroutineScope, action: suspend () -> T) {
        scope.launch {
            inProgress.value = true
            try {
                result.value = action()
            } catch (e: ApiException) {
                failure.value = e
            } finally {
                inProgress.value = false
            }
        }
    }

    /** Delivers each result to [onSuccess], progress to the other callbacks, while [owner] is active. */
    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit,
        onInProgress: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (ApiException) -> Unit = {},
    ) {
        inProgress.observe(owner) { running -> if (running) onInProgress() else onComplete() }
        result.observe(owner) { onSuccess(it) }
        failure.observe(owner) { error ->
            if (error != null) {
                onError(error)
                failure.value = null
            }
        }
    }
}
