package app.filter

import androidx.annotation.StringRes

/**
 * One group of the filter dialog (for example status, type or year) with its entries. An entry is
 * active while its value is set and not false; a listed item passes the group when the group has
 * no active entry or when it passes one of the active entries.
 */
class FilterGroup(
    @JvmField @StringRes val titleRes: Int,
    @JvmField val items: List<FilterItem>
) {
    /** Groups are identified by their title. */
    @JvmField
    val id: Int = titleRes

    /** Title shown in the dialog (a string resource). */
    @JvmField
    @StringRes
    val title: Int = titleRes

    /** The dialog shows the group folded, with the titles of its active entries. */
    @JvmField
    var collapsed: Boolean = true

    /** The user opened the group's entry list. */
    @JvmField
    var expanded: Boolean = false

    /** Groups without entries are not offered. */
    val visible: Boolean
        get() = items.isNotEmpty()

    /** At least one entry is active, so the group filters. */
    val isSelected: Boolean
        get() = items.any { it.isActive() }

    /** Same as [isSelected]. */
    val selected: Boolean
        get() = isSelected

    fun getItems(): List<FilterItem> = items

    fun items(): List<FilterItem> = items

    fun matches(item: Any?): Boolean {
        val active = items.filter { it.isActive() }
        if (active.isEmpty()) return true
        return active.any { entry ->
            @Suppress("UNCHECKED_CAST")
            (entry.source as FilterSource<Any?, Any?>).matches(item, entry.value)
        }
    }

    private fun FilterItem.isActive(): Boolean = value != null && value != false
}
