package adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a list that shows its first [collapsedCount] rows until [expanded] is set, then all
 * of them.
 */
abstract class ExpandableAdapter<VH : RecyclerView.ViewHolder>(
    private val collapsedCount: Int,
) : RecyclerView.Adapter<VH>() {

    /** True once the user asked to see every row. */
    @JvmField
    var expanded: Boolean = false

    /** Number of rows the list has in full. */
    abstract fun fullCount(): Int

    override fun getItemCount(): Int = if (expanded) fullCount() else minOf(collapsedCount, fullCount())
}
