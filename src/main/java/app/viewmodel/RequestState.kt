package app.viewmodel

import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.ConsumableLiveData
import app.service.ParametersProvider
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation

/**
 * A request whose result screens observe. Running it (launch, load, fetch, ...) starts a coroutine
 * in the given scope: [loading] turns true, the block runs, then [loading] turns false and the
 * block's result becomes this LiveData's value, or its failure is published on [error] (an
 * [ApiException]; other exceptions are wrapped in one). Blocks that take a [UserInfo] get the
 * signed-in user of [service]. The observe functions subscribe a screen to result, loading start,
 * loading end and error at once.
 */
abstract class RequestState<T>(val service: ParametersProvider?) : MutableLiveData<T>() {

    private val loadingData = ConsumableLiveData<Boolean>()
    private val errorData = ConsumableLiveData<ApiException>()
    private val listeners = CopyOnWriteArrayList<(Emission<T>) -> Unit>()

    /** True while a run is in progress; each change is delivered once. */
    val loading: LiveData<Boolean>
        get() = loadingData

    /** The failure of the last run; each failure is delivered once. */
    val error: LiveData<ApiException>
        get() = errorData

    /** What a run published: a loading change, a result or a failure. */
    sealed class Emission<out T> {
        data class Loading(val inProgress: Boolean) : Emission<Nothing>()
        data class Result<T>(val value: T) : Emission<T>()
        data class Failure(val error: ApiException) : Emission<Nothing>()
    }

    /** Registers [listener] for everything this request publishes from now on. */
    fun addEmissionListener(listener: (Emission<T>) -> Unit) {
        listeners.add(listener)
    }

    fun removeEmissionListener(listener: (Emission<T>) -> Unit) {
        listeners.remove(listener)
    }

    /** Publishes [value] as the result without running anything, and ends any loading. */
    fun update(value: T) {
        publishResult(value)
    }

    /** The signed-in user of [service]; fails when there is none. */
    protected fun requireUser(): UserInfo =
        service?.requireUserInfo() ?: throw IllegalStateException("No parameters provider for this request")

    /** Runs [body] in [scope] and publishes its outcome. */
    protected fun start(scope: CoroutineScope, body: suspend CoroutineScope.() -> Any?): Job = scope.launch {
        publishLoading(true)
        val outcome = try {
            Result.success(body())
        } catch (e: CancellationException) {
            publishLoading(false)
            throw e
        } catch (e: ApiException) {
            Result.failure(e)
        } catch (e: Exception) {
            Log.e(TAG, "Request failed", e)
            Result.failure(ApiException(e.message ?: e.javaClass.simpleName))
        }
        publishLoading(false)
        outcome.fold(
            onSuccess = {
                @Suppress("UNCHECKED_CAST")
                publishResult(it as T)
            },
            onFailure = { publishError(it as ApiException) }
        )
    }

    internal fun publishLoading(inProgress: Boolean) {
        set(loadingData, inProgress)
        notifyListeners(Emission.Loading(inProgress))
    }

    /** Set by [forgetResult]: the current result is handed to no observer until a new one is published. */
    @Volatile
    private var resultForgotten = false

    /**
     * Keeps the current result from observers that subscribe from now on (a screen shown again
     * must not act on a result an earlier screen already handled); the next result is delivered
     * as usual.
     */
    fun forgetResult() {
        resultForgotten = true
    }

    internal fun publishResult(value: T) {
        resultForgotten = false
        cleared = false
        set(this, value)
        notifyListeners(Emission.Result(value))
    }

    internal fun publishError(error: ApiException) {
        set(errorData, error)
        notifyListeners(Emission.Failure(error))
    }

    /** True from reset() until the next result: the value held is the cleared null, not a result. */
    @Volatile
    private var cleared = false

    private fun notifyListeners(emission: Emission<T>) {
        for (listener in listeners) listener(emission)
    }

    private fun <V> set(data: MutableLiveData<V>, value: V) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }

    /** Runs [block] and publishes its result. */
    fun launch(scope: CoroutineScope, block: suspend () -> Any?): Job = start(scope) { block() }

    /** Runs [block] and publishes its result. The block gets the signed-in user and the coroutine's scope. */
    fun launch(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /** Runs [block] and publishes its result. */
    fun launchIn(scope: CoroutineScope, block: suspend () -> Any?): Job = start(scope) { block() }

    /** Runs [block] and publishes its result. The block gets the signed-in user and the coroutine's scope. */
    fun launchIn(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /** Fetches the value [block] returns and publishes it. */
    fun fetch(scope: CoroutineScope, block: suspend () -> Any?): Job = start(scope) { block() }

    /** Fetches the value [block] returns and publishes it. The block gets the signed-in user and the coroutine's scope. */
    fun fetch(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /** Loads the value [block] returns and publishes it. */
    fun load(scope: CoroutineScope, block: suspend () -> Any?): Job = start(scope) { block() }

    /** Loads the value [block] returns and publishes it. The block gets the signed-in user and the coroutine's scope. */
    fun load(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /** Executes [block] and publishes its result. */
    fun execute(scope: CoroutineScope, block: suspend () -> Any?): Job = start(scope) { block() }

    /** Executes [block] and publishes its result. The block gets the signed-in user and the coroutine's scope. */
    fun execute(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /**
     * Loads the value [loadAccountsDecorator] (the load block, under the name the settings screen
     * passes it by) returns and publishes it.
     */
    fun loadInScope(scope: CoroutineScope, loadAccountsDecorator: suspend () -> Any?): Job =
        start(scope) { loadAccountsDecorator() }

    /** Loads the value [block] returns and publishes it. The block gets the signed-in user and the coroutine's scope. */
    fun loadInScope(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /** Runs [block] and publishes its result. */
    fun launchWith(scope: CoroutineScope, block: suspend () -> Any?): Job = start(scope) { block() }

    /** Runs [block] and publishes its result. The block gets the signed-in user and the coroutine's scope. */
    fun launchWith(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /** Runs [action] and publishes its result. */
    fun run(scope: CoroutineScope, action: suspend () -> Any?): Job = start(scope) { action() }

    /** Runs [action] and publishes its result. The block gets the signed-in user and the coroutine's scope. */
    fun run(scope: CoroutineScope, action: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { action(requireUser(), this) }

    /** Runs [block] and publishes its result; observers see it like any other run. */
    fun observeRequest(scope: CoroutineScope, block: suspend () -> Any?): Job = start(scope) { block() }

    /** Runs [block] for the signed-in user and publishes its result. */
    fun observeRequest(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> Any?): Job =
        start(scope) { block(requireUser(), this) }

    /**
     * Runs a coroutine body given as its compiled form (a suspend lambda taking the scope, as Java
     * callers hold it) and publishes its result.
     */
    fun launch(scope: CoroutineScope, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return start(scope) { body() }
    }

    /** Runs [block] with the coroutine's scope as receiver and publishes its result. */
    fun launchScoped(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Job = start(scope, block)

    /**
     * Subscribes [owner] to result, loading start, loading end and error; each list holds the
     * callbacks of one kind, all of which are called.
     */
    protected fun attachAll(
        owner: LifecycleOwner,
        onSuccess: List<(T) -> Unit>,
        onLoading: List<() -> Unit>,
        onFinished: List<() -> Unit>,
        onError: List<(ApiException) -> Unit>
    ) {
        if (onLoading.isNotEmpty() || onFinished.isNotEmpty()) {
            loadingData.observe(owner, Observer { inProgress ->
                if (inProgress == true) onLoading.forEach { it() } else onFinished.forEach { it() }
            })
        }
        if (onSuccess.isNotEmpty()) {
            // The null a reset() leaves is no result: success callbacks are not told of it.
            observe(owner, Observer<T> { value ->
                if (!resultForgotten && (value != null || !cleared)) onSuccess.forEach { it(value) }
            })
        }
        if (onError.isNotEmpty()) {
            // A cleared failure (null) is no error.
            errorData.observe(owner, Observer { failure -> if (failure != null) onError.forEach { it(failure) } })
        }
    }

    /** Clears the result and any pending failure, as before the first run. */
    fun reset() {
        cleared = true
        set(errorData, null)
        @Suppress("UNCHECKED_CAST")
        set(this, null as T)
    }

    /**
     * Observes the request: result, loading start and end, error.
     */
    fun observeRequest(
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
        observer: ((T) -> Unit)? = null,
        onResult: ((T) -> Unit)? = null,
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
        onFailure: ((ApiException) -> Unit)? = null,
        catchBlock: ((ApiException) -> Unit)? = null
    ) {
        attachAll(
            owner,
            listOfNotNull(onSuccess, observer, onResult),
            listOfNotNull(onLoading, showLoading, showSpinner, onStart, onTaskStart, onBusy),
            listOfNotNull(onFinished, onCompleted, onComplete, onLoaded, hideLoading, hideSpinner),
            listOfNotNull(onError, onFailure, catchBlock)
        )
    }

    /**
     * Observes the request's state: result, showLoading / hideLoading, load error.
     */
    fun observeState(
        owner: LifecycleOwner,
        onResult: ((T) -> Unit)? = null,
        showLoading: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        onLoadError: ((ApiException) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        observer: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showSpinner: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        hideSpinner: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null
    ) {
        attachAll(
            owner,
            listOfNotNull(onResult, onSuccess, observer),
            listOfNotNull(showLoading, onLoading, showSpinner, onStart),
            listOfNotNull(hideLoading, onFinished, onComplete, hideSpinner, onLoaded),
            listOfNotNull(onLoadError, onError, onFailure)
        )
    }

    /**
     * Observes the request: success, start, completion and failure.
     */
    fun observeWith(
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null,
        observer: ((T) -> Unit)? = null,
        onResult: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showLoading: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null
    ) {
        attachAll(
            owner,
            listOfNotNull(onSuccess, observer, onResult),
            listOfNotNull(onStart, onLoading, showLoading),
            listOfNotNull(onComplete, onFinished, onLoaded, hideLoading),
            listOfNotNull(onFailure, onError)
        )
    }

    /**
     * Observes the request: result, loading start and end, error message.
     */
    fun observeMessage(
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
        observer: ((T) -> Unit)? = null,
        onResult: ((T) -> Unit)? = null,
        showLoading: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null
    ) {
        attachAll(
            owner,
            listOfNotNull(onSuccess, observer, onResult),
            listOfNotNull(onLoading, showLoading, onStart),
            listOfNotNull(onComplete, onFinished, onLoaded, hideLoading),
            listOfNotNull(onError, onFailure)
        )
    }

    /**
     * Observes the request; the error callback, when given, handles failures.
     */
    fun observeAutoHandle(
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
        observer: ((T) -> Unit)? = null,
        onResult: ((T) -> Unit)? = null,
        showLoading: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null
    ) {
        attachAll(
            owner,
            listOfNotNull(onSuccess, observer, onResult),
            listOfNotNull(onLoading, showLoading),
            listOfNotNull(onFinished, onComplete, onLoaded, hideLoading),
            listOfNotNull(onError, onFailure)
        )
    }

    /**
     * Observes the request: [success] gets each result, [loading] / [accomplished] bracket each
     * run, [error] gets each failure.
     */
    fun fpObserve(
        lifecycleOwner: LifecycleOwner,
        success: ((T) -> Unit)? = null,
        loading: (() -> Unit)? = null,
        accomplished: (() -> Unit)? = null,
        error: ((ApiException) -> Unit)? = null
    ) {
        attachAll(lifecycleOwner, listOfNotNull(success), listOfNotNull(loading), listOfNotNull(accomplished), listOfNotNull(error))
    }

    /**
     * Observes the loaded value: [onComplete] receives it; loading and error callbacks are optional.
     */
    fun load(
        owner: LifecycleOwner,
        onComplete: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        observer: ((T) -> Unit)? = null,
        onResult: ((T) -> Unit)? = null,
        showLoading: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        hideSpinner: (() -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null
    ) {
        attachAll(
            owner,
            listOfNotNull(onComplete, onSuccess, observer, onResult),
            listOfNotNull(onLoading, showLoading, onStart),
            listOfNotNull(onFinished, onLoaded, hideLoading, hideSpinner),
            listOfNotNull(onError, onFailure)
        )
    }

    private companion object {
        const val TAG = "RequestState"
    }
}

/** Runs [block] with the coroutine's scope as receiver and publishes its result. */
fun <T> RequestState<T>.launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Job =
    launchScoped(scope, block)
