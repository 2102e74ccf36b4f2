package app.text.format

import app.text.CaretString
import app.text.CustomNotation

/**
 * Outcome of running a text through a format.
 *
 * @property caretString the formatted text, with the caret moved to where it lands after
 * formatting (its limit)
 * @property value the characters the format keeps as the value: what the value slots ([ ]) and
 * the fixed blocks ({ }) took, without the free text around them
 * @property position how many elements of the format the text got through
 * @property length how many characters of the text the format took
 */
data class ParseResult(
    val caretString: CaretString,
    val value: String,
    val position: Int,
    val length: Int,
)

/**
 * Applies an input-mask format to a text, like the input-mask library's Mask. Inside [ ] a 0 is a
 * mandatory digit, 9 an optional digit, A a mandatory letter, a an optional letter, _ a mandatory
 * letter or digit and - an optional one; a [CustomNotation] character stands for its own set.
 * Characters inside { } are written both into the text and the value; any other character is free
 * text, written into the formatted text only. A backslash escapes the next character.
 */
open class BaseFormatParser(format: String, private val customNotations: List<CustomNotation>) {

    /** One element of the compiled format. */
    private sealed class Element {
        /** A value slot accepting the characters [fits] lets through. */
        class Value(val optional: Boolean, val fits: (Char) -> Boolean) : Element()

        /** A character written into the text and the value. */
        class Fixed(val character: Char) : Element()

        /** A character written into the text only. */
        class Free(val character: Char) : Element()
    }

    private val elements: List<Element> = compile(format)

    /**
     * Formats [text]: characters that fit the next value slot fill it, characters equal to the
     * next fixed or free character are taken as that character, and others are dropped. The caret
     * moves with each character inserted before it (as [createCursor]'s cursor tells) and back
     * with each one dropped before it.
     */
    open fun parse(text: CaretString): ParseResult {
        val cursor = createCursor(text)
        val formatted = StringBuilder()
        val value = StringBuilder()
        var caret = text.limit
        var taken = 0
        var index = 0
        var affectsCaret = cursor.hasRemaining()
        var character = cursor.nextChar()
        while (character != null) {
            val element = elements.getOrNull(index)
            when (element) {
                null -> {
                    // Past the end of the format every remaining character is dropped.
                    if (affectsCaret) caret--
                    affectsCaret = cursor.hasRemaining()
                    character = cursor.nextChar()
                }
                is Element.Value -> if (element.fits(character)) {
                    formatted.append(character)
                    value.append(character)
                    taken++
                    index++
                    affectsCaret = cursor.hasRemaining()
                    character = cursor.nextChar()
                } else if (element.optional) {
                    index++
                } else {
                    if (affectsCaret) caret--
                    affectsCaret = cursor.hasRemaining()
                    character = cursor.nextChar()
                }
                is Element.Fixed, is Element.Free -> {
                    val own = if (element is Element.Fixed) element.character else (element as Element.Free).character
                    formatted.append(own)
                    if (element is Element.Fixed) value.append(own)
                    index++
                    if (character == own) {
                        taken++
                        affectsCaret = cursor.hasRemaining()
                        character = cursor.nextChar()
                    } else if (affectsCaret) {
                        caret++
                    }
                }
            }
        }
        val result = formatted.toString()
        return ParseResult(
            CaretString(result, caret.coerceIn(0, result.length), text.bound),
            value.toString(),
            index,
            taken,
        )
    }

    /** The cursor [parse] walks the text with; subclasses change how the caret is treated. */
    open fun createCursor(text: CaretString): CaretCursor = CaretCursor(text)

    private fun compile(format: String): List<Element> {
        val result = ArrayList<Element>(format.length)
        var inValue = false
        var inFixed = false
        var escaped = false
        for (char in format) {
            when {
                escaped -> {
                    result.add(if (inFixed) Element.Fixed(char) else Element.Free(char))
                    escaped = false
                }
                char == '\\' -> escaped = true
                char == '[' -> inValue = true
                char == ']' -> inValue = false
                char == '{' -> inFixed = true
                char == '}' -> inFixed = false
                inValue -> result.add(valueElement(char))
                inFixed -> result.add(Element.Fixed(char))
                else -> result.add(Element.Free(char))
            }
        }
        return result
    }

    private fun valueElement(char: Char): Element {
        customNotations.firstOrNull { it.character == char }?.let { notation ->
            return Element.Value(notation.isOptional) { it in notation.characterSet }
        }
        return when (char) {
            '0' -> Element.Value(false, Char::isDigit)
            '9' -> Element.Value(true, Char::isDigit)
            'A' -> Element.Value(false, Char::isLetter)
            'a' -> Element.Value(true, Char::isLetter)
            '_' -> Element.Value(false, Char::isLetterOrDigit)
            '-' -> Element.Value(true, Char::isLetterOrDigit)
            else -> throw IllegalArgumentException("Unknown value character '$char' in format")
        }
    }
}

/**
 * Cursor for right-to-left formatting: an insertion moves the caret as long as it happens at or
 * before the caret, whatever the caret's bound.
 */
class FormatCursor(text: CaretString) : CaretCursor(text) {
    override fun hasRemaining(): Boolean = position <= text.limit
}
