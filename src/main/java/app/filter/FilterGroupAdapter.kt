package app.filter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.Notifier

/**
 * The groups of the filter dialog: one [FilterGroupItemView] row per visible group. Opening or
 * closing a group (a tap on its header) folds it and redraws its row.
 */
class FilterGroupAdapter(private val context: Context) : RecyclerView.Adapter<FilterGroupAdapter.GroupHolder>() {

    /** A row of the dialog. */
    class GroupHolder(val view: FilterGroupItemView) : RecyclerView.ViewHolder(view)

    /** Every group of the dialog, with the values the user chose. */
    @JvmField
    var groups: List<FilterGroup> = emptyList()

    /**
     * The groups the dialog hands back when the user is done: all of them, with their values. It
     * follows [groups] each time the list is laid out.
     */
    @JvmField
    val selection: MutableList<FilterGroup> = ArrayList()

    private val shown: List<FilterGroup>
        get() = groups.filter { it.visible }

    override fun getItemCount(): Int {
        if (selection != groups) {
            selection.clear()
            selection.addAll(groups)
        }
        return shown.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(FilterGroupItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = shown[position]
        holder.view.notifier = Notifier {
            group.collapsed = !group.expanded
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) notifyItemChanged(index) else notifyDataSetChanged()
        }
        holder.view.setItem(group)
    }
}
