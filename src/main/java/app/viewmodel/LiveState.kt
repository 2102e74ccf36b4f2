package app.viewmodel

import app.service.ParametersProvider

/**
 * The state of a request a view model runs and its screens observe; see [RequestState]. The
 * result stays the value until the next one, so a screen that starts observing late still gets it.
 * Its onLoaded ends a run, as hideLoading does.
 */
open class LiveState<T>(service: ParametersProvider?) : ObservedState<T, () -> Unit>(service) {

    /** The last result, or null before the first one. */
    val data: T?
        get() = value

    override fun loadedResult(onLoaded: () -> Unit): ((T) -> Unit)? = null

    override fun loadedEnd(onLoaded: () -> Unit): (() -> Unit)? = onLoaded
}
