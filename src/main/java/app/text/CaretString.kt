package app.text

/**
 * Text being run through an input mask: the characters, how far the mask may read ([limit]) and
 * whether that limit is a hard end ([TextBound.FiniteBound]) or may be reached ([TextBound.OpenBound]).
 */
data class CaretString(
    val text: String,
    val limit: Int = text.length,
    val bound: TextBound = TextBound.FiniteBound,
) {
    /** How the cursor treats [limit]. */
    sealed class TextBound {
        /** Reading stops before [limit]. */
        object FiniteBound : TextBound()

        /** Reading may continue up to and including [limit]. */
        object OpenBound : TextBound()
    }
}
