package cleanup

/** Clean-up of texts that come from the server. */
object TextCleanup {
    /** [text] without surrounding whitespace, or null when nothing is left. */
    @JvmStatic
    fun trimToNull(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }
}
