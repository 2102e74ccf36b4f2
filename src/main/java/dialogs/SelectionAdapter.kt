package dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Rows of a selection dialog: one text row per [Item], each with the click listener
 * [clickListenerFor] gives for its item.
 */
class SelectionAdapter(
    private val items: List<Item>,
    private val clickListenerFor: (Item) -> View.OnClickListener
) : BaseAdapter() {

    /** One selectable row: the text shown and the value it stands for. */
    data class Item(@JvmField val label: String, @JvmField val value: String)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Item = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView
            ?: LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        val item = items[position]
        view.text = item.label
        view.setOnClickListener(clickListenerFor(item))
        return view
    }
}
