package app.viewmodel

import app.service.ParametersProvider

/**
 * The state of a request a view model runs and its screens observe; see [RequestState]. The
 * result stays the value until the next one, so a screen that starts observing late still gets it
 * while no screen has; a result a screen received is delivered once (a screen shown again, such as
 * a form the user comes back to, does not act on it again). Its onLoaded ends a run, as hideLoading
 * does.
 */
open class LiveState<T>(service: ParametersProvider?) : ObservedState<T, () -> Unit>(service) {

    override val deliversOnce: Boolean
        get() = true

    /** The last result, or null before the first one. */
    val data: T?
        get() = value

    override fun loadedResult(onLoaded: () -> Unit): ((T) -> Unit)? = null

    override fun loadedEnd(onLoaded: () -> Unit): (() -> Unit)? = onLoaded
}
