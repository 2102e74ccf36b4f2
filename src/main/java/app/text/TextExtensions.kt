package app.text

/**
 * String helpers shared by formatters and screens.
 */

/** Last four characters of [value] (all of it when shorter), or "" for null. */
fun lastFourCharacters(value: String?): String = value?.takeLast(4) ?: ""

/** This string when it has characters, otherwise null. */
fun String?.nonNullOrEmpty(): String? = if (isNullOrEmpty()) null else this

/** toString() of this value, or "" for null. */
fun Any?.toNullSafeString(): String = this?.toString() ?: ""
