package display

/**
 * Null-safe text for detail rows and dialog messages.
 */
object NullSafeText {

    /** The value itself, or "" for null, so a row never shows "null". */
    @JvmStatic
    fun text(value: String?): String = value ?: ""

    /**
     * Trims the message and turns a missing, blank or literal "null" value into "", so a message
     * argument is always a printable string.
     */
    @JvmStatic
    fun normalize(value: String?): String {
        val trimmed = value?.trim() ?: return ""
        return if (trimmed.isEmpty() || trimmed.equals("null", ignoreCase = true)) "" else trimmed
    }
}
