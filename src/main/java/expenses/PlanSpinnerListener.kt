package expenses

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment

/**
 * Plan choice of the eligible expenses screen: narrows the expense list to the chosen plan (all
 * plans for the entry without a flex key) and refreshes the screen's empty state.
 */
class PlanSpinnerListener(private val fragment: EligibleExpensesFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val plan = (parent?.adapter as? PlanSpinnerAdapter)?.items?.getOrNull(position) ?: return
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        val adapter = list.adapter as? EligibleExpensesAdapter ?: return
        adapter.update { adapter.planFlexKey = plan.flexKey }
        fragment.updateEmptyState(adapter)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
