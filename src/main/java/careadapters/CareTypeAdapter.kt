package careadapters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.flexsave.fismobile.R
import androidx.recyclerview.widget.RecyclerView
import findcare.CareParticipantViewModel

/**
 * Lists the specialties or procedures found for the typed text. Tapping one stores it as the
 * chosen service in [viewModel] and opens the search form (or goes back to it).
 */
class CareTypeAdapter(private val viewModel: CareParticipantViewModel) :
    RecyclerView.Adapter<CareTypeAdapter.ItemHolder>() {

    /** One specialty or procedure row. */
    class ItemHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private var items: List<Pair<String, String>> = emptyList()

    /** Replaces the rows with [found] (code to name), in its order. */
    fun updateItems(found: Map<String, String>) {
        items = found.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val label = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return ItemHolder(label)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.second
        holder.label.setOnClickListener { view ->
            viewModel.selectedValue.set(item)
            // Picked from the form's procedure row, it goes back to that form.
            val navController = view.findNavController()
            if (!navController.popBackStack(R.id.find_care_search_fragment, false)) navController.navigate(R.id.find_care_search_fragment)
        }
    }
}
