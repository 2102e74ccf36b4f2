package expenses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import ui.BaseListAdapter

/**
 * The eligible expenses list: shows the expenses of the chosen plan ([planFlexKey], null for all
 * plans) that contain the search text ([query]). Expenses implementing [EligibleExpense] show their
 * name and description; any other item shows its text form.
 */
class EligibleExpensesAdapter(private val context: Context) :
    BaseListAdapter<Any, EligibleExpensesAdapter.ExpenseHolder>() {

    /** Search text; blank shows every expense. */
    var query: String = ""

    /** Flex key of the chosen plan; null shows every plan's expenses. */
    var planFlexKey: Int? = null

    override fun computeItems(): List<Any> = sourceItems.filter { item ->
        val expense = item as? EligibleExpense
        val inPlan = planFlexKey == null || expense == null || expense.planFlexKey == null || expense.planFlexKey == planFlexKey
        inPlan && (query.isBlank() || textOf(item).contains(query.trim(), ignoreCase = true))
    }.let { found ->
        // All plans: an expense that several plans pay for shows once.
        if (planFlexKey == null) found.distinctBy { item -> (item as? EligibleExpense)?.let { it.name to it.description } ?: item } else found
    }

    class ExpenseHolder(itemView: LinearLayout, val name: TextView, val description: TextView) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseHolder {
        val row = LayoutInflater.from(context).inflate(R.layout.view_eligible_expense_item, parent, false) as LinearLayout
        val name = TextView(context)
        val description = TextView(context)
        row.addView(name)
        row.addView(description)
        return ExpenseHolder(row, name, description)
    }

    override fun onBindViewHolder(holder: ExpenseHolder, position: Int) {
        val item = items[position]
        val expense = item as? EligibleExpense
        holder.name.text = expense?.name ?: item.toString()
        holder.description.text = expense?.description
        holder.description.visibility = if (expense?.description.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun textOf(item: Any): String {
        val expense = item as? EligibleExpense ?: return item.toString()
        return listOfNotNull(expense.name, expense.description).joinToString(" ")
    }
}
