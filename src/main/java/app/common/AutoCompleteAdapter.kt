/*
 * Shows a list of strings narrowed by a typed query, for use as an autocomplete list. The Filter
 * computes the matches off the main thread, and publishResults replaces filteredItems and redraws
 * every row. Clicks report the tapped string through onItemClickListener. filteredItems changes
 * only through the filter, so a new allItems shows only after the next filter run.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R

class AutoCompleteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var allItems: List<String> = listOf()
    var filteredItems: List<String> = allItems
        private set

    var onItemClickListener: ((String) -> Unit)? = null

    private val autoCompleteFilter = AutoCompleteFilter()

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return autoCompleteFilter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filteredItems[position]
        // The listener is captured at bind time, so a replaced onItemClickListener reaches a row
        // only after that row is rebound.
        val listener = onItemClickListener
        val holder = holder as TextViewHolder

        holder.textView.apply {
            text = item
            setOnClickListener { listener?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_autocomplete_item, parent, false)
        return TextViewHolder(view as TextView)
    }

    inner class AutoCompleteFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val s = constraint.toString()
            // An empty query keeps every item; toSortedSet drops duplicates and sorts in
            // case-sensitive String order.
            val containing = (if (s.isEmpty()) allItems else allItems.filter {
                it.contains(s, ignoreCase = true)
            }).toSortedSet()
            // Example: items Banana, ban and Urban with query "ban" sort to Banana, Urban, ban;
            // those starting with the query move to the front, giving Banana, ban, Urban.
            val startingWith = containing.filter {
                it.startsWith(s, ignoreCase = true)
            }
            val startingWithSet = startingWith.toSet()
            val containingSet = containing - startingWithSet

            return FilterResults().apply {
                values = (startingWithSet + containingSet).toList()
            }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults?) {
            // Null results, or values that are not a list, give an empty list.
            val newItems = (results?.values as? List<String>).orEmpty()
            filteredItems = newItems
            notifyDataSetChanged()
        }
    }
}
