package app.viewmodel

import app.service.ParametersProvider

/**
 * A request whose outcomes are events for its screens; see [RequestState]. It runs its own blocks,
 * and when built on a [LiveState] ([data]) it also publishes everything that state publishes, so a
 * view model can expose one state both ways. Its onLoaded gets the result, as onSuccess does.
 */
open class LiveEvent<T> private constructor(service: ParametersProvider?, source: LiveState<T>?) :
    ObservedState<T, (T) -> Unit>(service) {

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

    override fun loadedResult(onLoaded: (T) -> Unit): ((T) -> Unit)? = onLoaded

    override fun loadedEnd(onLoaded: (T) -> Unit): (() -> Unit)? = null
}
