package app.accountactivity

import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAccountActivityBinding

/** A title row of the account activity list (a hint or a date section). */
class SectionViewHolder(@JvmField val textView: TextView) : RecyclerView.ViewHolder(textView)

/** An activity row of the account activity list, drawn by its [binding]. */
class ItemViewHolder(@JvmField val binding: ItemAccountActivityBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Diff of two row lists of the account activity list ([AccountActivityAdapter.submitItems]): an
 * activity row stays the same row while it shows the same item, a title row while it shows the
 * same title; contents are the same when the rows are equal.
 */
class WebViewModel(
    private val oldRows: List<ListRow>,
    private val newRows: List<ListRow>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldRows.size

    override fun getNewListSize(): Int = newRows.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldRows[oldItemPosition]
        val new = newRows[newItemPosition]
        return if (old.item != null || new.item != null) old.item == new.item else old.title == new.title
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition] == newRows[newItemPosition]
}

/** Block for [AccountActivityAdapter.submitItems]: puts [items] into [adapter]. */
class AccountActivityAdapterRows(
    private val adapter: AccountActivityAdapter,
    private val items: List<com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem>
) : () -> Unit {
    override fun invoke() {
        adapter.items = items
    }
}
