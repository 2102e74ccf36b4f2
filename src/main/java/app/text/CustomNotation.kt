package app.text

/**
 * A user-defined mask symbol: [character] in a format accepts any of [characterSet]; an optional
 * one may be skipped.
 */
data class CustomNotation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean = false,
)
