package text

/**
 * Server message helpers.
 */

/** This message when it holds visible text (not blank, not the literal "null"), else null. */
fun String?.toMessageOrNull(): String? =
    this?.trim()?.takeUnless { it.isEmpty() || it.equals("null", ignoreCase = true) }
