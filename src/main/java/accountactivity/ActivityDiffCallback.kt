package accountactivity

import androidx.recyclerview.widget.DiffUtil
import ui.click.ActivitySectionHeader

/**
 * Diff of two sectioned account activity lists (date headers and activity rows). With [mode] 2
 * rows match by their activity's claim id and headers by their text; any other mode only matches
 * rows that are equal.
 */
class ActivityDiffCallback(
    private val oldRows: List<ActivitySectionHeader>,
    private val newRows: List<ActivitySectionHeader>,
    private val mode: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldRows.size

    override fun getNewListSize(): Int = newRows.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldRows[oldItemPosition]
        val new = newRows[newItemPosition]
        if (mode != 2) return old == new
        val oldItem = old.item
        val newItem = new.item
        return when {
            oldItem != null && newItem != null -> oldItem.claimId == newItem.claimId
            oldItem == null && newItem == null -> old.text == new.text
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition] == newRows[newItemPosition]
}
