package app.accountactivity

import androidx.recyclerview.widget.DiffUtil
import app.viewmodel.CardItemViewModel

/**
 * Diff of two card lists of the cards screen. With [mode] 1 rows stand for the same card when
 * they hold the same card record; any other mode only matches rows that are equal.
 */
class CardsDiffCallback(
    private val oldItems: List<CardItemViewModel>,
    private val newItems: List<CardItemViewModel>,
    private val mode: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return if (mode == 1) old.card == new.card else old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old.card == new.card && old.details == new.details && old.detailsShown == new.detailsShown
    }
}
