package messages

/**
 * Texts of failed requests for the logs and the user.
 */
object ErrorMessages {
    /**
     * [prefix] followed by what went wrong: the server's description of an ApiException, or the
     * error's message; the prefix alone when there is no error.
     */
    @JvmStatic
    fun withPrefix(prefix: String, error: Throwable?): String {
        val detail = error?.localizedMessage?.takeIf { it.isNotBlank() } ?: error?.javaClass?.simpleName
        return prefix + (detail ?: "")
    }
}
