package app.source

import app.filter.FilterSource

/**
 * Filter source of a text filter item: an item passes when the text [selector] takes from it
 * contains the entered text, ignoring case; blank input lets every item pass.
 */
class TextFilterSource<T>(private val selector: (T) -> String?) : FilterSource<T, String> {

    override fun matches(item: T, value: String?): Boolean {
        if (value.isNullOrBlank()) return true
        return selector(item)?.contains(value.trim(), ignoreCase = true) == true
    }
}
