package ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a source list: [update] applies a change to the source, recomputes
 * the shown items with [computeItems] (a subclass may filter or sort them) and dispatches the
 * difference to the list.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /** Every item the adapter was given. */
    var sourceItems: List<T> = emptyList()

    /** The items shown, computed from [sourceItems]. */
    var items: List<T> = emptyList()
        private set

    /** The items to show for the current [sourceItems]; all of them unless overridden. */
    open fun computeItems(): List<T> = sourceItems

    /** Runs [change] and refreshes the shown items, animating the difference. */
    fun update(change: () -> Unit) {
        val old = items
        change()
        val new = computeItems()
        items = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the source items of [adapter] with [items]. */
    class SetSourceItems<T>(private val adapter: BaseListAdapter<T, *>, private val items: List<T>) : () -> Unit {
        override fun invoke() {
            adapter.sourceItems = items
        }
    }
}
