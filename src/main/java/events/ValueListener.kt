package events

/**
 * Receives a value produced asynchronously (a task result, a lookup).
 */
interface ValueListener {
    fun onSuccess(value: Any?)
}
