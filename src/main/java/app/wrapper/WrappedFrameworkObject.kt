package app.wrapper

/**
 * Opaque holder that hands a framework-side object around without exposing its type.
 */
class WrappedFrameworkObject(val wrapped: Any) {

    /** Returns the wrapped object cast to [T]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> unwrap(): T = wrapped as T

    override fun equals(other: Any?): Boolean =
        other is WrappedFrameworkObject && other.wrapped == wrapped

    override fun hashCode(): Int = wrapped.hashCode()

    override fun toString(): String = "WrappedFrameworkObject($wrapped)"
}
