/*
 * Shows each dependent as a row with its name as the title and an empty detail; tapping a row
 * stores that dependent in the view model's dependentSelection.
 */
package nav

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileViewModel
import app.ui.TwoTextRowHolder
import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * The dependents on the personal information screen; tapping one selects it in [viewModel], which
 * opens its details.
 */
class DependentsAdapter(private val viewModel: ProfileViewModel) : RecyclerView.Adapter<TwoTextRowHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var dependents: List<Dependent> = emptyList()

    override fun getItemCount(): Int = dependents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TwoTextRowHolder.create(parent.context)

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        val dependent = dependents[position]
        // Null and blank name parts are dropped, so a first name "Ann" with a blank last name
        // gives "Ann".
        holder.title.text = listOfNotNull(dependent.firstName, dependent.lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
        holder.detail.text = null
        holder.itemView.setOnClickListener { viewModel.dependentSelection.value = dependent }
    }
}
