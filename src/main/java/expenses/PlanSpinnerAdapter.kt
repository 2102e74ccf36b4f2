package expenses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Plan spinner of the eligible expenses screen: the closed spinner shows the plan's title, the
 * drop-down adds its plan year range under it. The screen fills [items] and notifies.
 */
class PlanSpinnerAdapter(val context: Context) : BaseAdapter() {

    val items: MutableList<PlanItem> = mutableListOf()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): PlanItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as? TextView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false) as TextView
        view.text = items[position].title
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as? TextView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as TextView
        val item = items[position]
        view.text = item.range?.let { "${item.title}\n$it" } ?: item.title
        return view
    }
}
