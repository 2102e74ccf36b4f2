/*
 * Walks a caret string's text one character at a time, tracking the read position.
 */
package app.text.format

import app.text.CaretString

open class CaretCursor(text: CaretString) {

    val text = text
    var position = 0

    /**
     * A finite bound stops before the limit and an open one includes it: with limit 3, positions 0
     * to 3 count as remaining.
     */
    open fun hasRemaining(): Boolean {
        when(text.bound) {
            is CaretString.TextBound.FiniteBound ->
                return position < text.limit
            is CaretString.TextBound.OpenBound -> {
                // an open bound also covers the position right at the limit
                if (position <= text.limit ||
                    (position == 0 && text.limit == 0)
                ) return true
            }
        }
        return false
    }

    /**
     * Returns null past the text's end, whatever the limit.
     */
    fun nextChar(): Char? =
        if (position >= text.text.length) null
        else text.text.toCharArray().get(position++)
}
