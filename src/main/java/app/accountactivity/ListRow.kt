package app.accountactivity

import androidx.annotation.StyleRes
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * One row of the account activity list: a title row (a hint or a date section, drawn with
 * [style]) or, when [item] is set, the row of that activity item.
 */
data class ListRow(
    @JvmField val title: String? = null,
    @JvmField @StyleRes val style: Int = 0,
    @JvmField val item: AccountActivityItem? = null
)
