/*
 * Parser that normalizes its format string first, reads through a FormatCursor, and returns parse
 * results whose value is trimmed.
 */
package app.text.format

import app.formatting.normalizeFormat
import app.text.CaretString
import app.text.CustomNotation

class FormatParser(format: String, customNotations: List<CustomNotation>)
    : BaseFormatParser(format.normalizeFormat(), customNotations) {


    companion object {
        val cache = HashMap<Any, Any>()
    }

    override fun parse(text: CaretString): ParseResult {
        val result = super.parse(text.copy())
        // Position and length pass through unchanged; only the value is trimmed of surrounding
        // whitespace.
        return ParseResult(result.caretString.copy(), result.value.trim(), result.position, result.length)
    }

    override fun createCursor(text: CaretString): CaretCursor {
        return FormatCursor(text)
    }
}
