@file:JvmName("FormatNormalizer")

package app.formatting

/**
 * Checks an input-mask format and puts it in the order the parser expects. Square brackets hold
 * value characters (0 digit, 9 optional digit, A letter, a optional letter, _ alphanumeric, -
 * optional alphanumeric), curly brackets hold fixed text; neither may be nested or left open. In
 * each square-bracket block the mandatory characters are moved before the optional ones, keeping
 * their order ("[9900]" becomes "[0099]"). Escaped characters ("\[") are kept as they are.
 *
 * @throws IllegalArgumentException when the brackets don't match.
 */
fun String.normalizeFormat(): String {
    val result = StringBuilder(length)
    var block: StringBuilder? = null
    var closing = ' '
    var escaped = false
    for (char in this) {
        val current = block
        when {
            escaped -> {
                (current ?: result).append(char)
                escaped = false
            }
            char == '\\' -> {
                (current ?: result).append(char)
                escaped = true
            }
            char == '[' || char == '{' -> {
                require(current == null) { "Nested brackets in format \"$this\"" }
                block = StringBuilder()
                closing = if (char == '[') ']' else '}'
                result.append(char)
            }
            char == ']' || char == '}' -> {
                require(current != null && char == closing) { "Unmatched '$char' in format \"$this\"" }
                result.append(if (char == ']') orderValueBlock(current.toString()) else current.toString())
                result.append(char)
                block = null
            }
            else -> (current ?: result).append(char)
        }
    }
    require(block == null) { "Unclosed '${if (closing == ']') '[' else '{'}' in format \"$this\"" }
    return result.toString()
}

private const val MANDATORY = "0A_"
private const val OPTIONAL = "9a-"

/** Mandatory value characters first, then optional ones, then any others, each in order. */
private fun orderValueBlock(block: String): String {
    if (block.contains('\\')) return block
    val mandatory = block.filter { it in MANDATORY }
    val optional = block.filter { it in OPTIONAL }
    val others = block.filter { it !in MANDATORY && it !in OPTIONAL }
    return mandatory + optional + others
}
