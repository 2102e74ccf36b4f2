package ui.click

import androidx.annotation.StyleRes
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * One row of the sectioned activity list: an activity [item], or a date header with [text] in
 * the text appearance [style].
 */
data class ActivitySectionHeader(
    val item: AccountActivityItem? = null,
    val text: String? = null,
    @StyleRes val style: Int = 0,
) {
    /** What a header click reports: the header's text. */
    @JvmField
    val value: String? = text
}
