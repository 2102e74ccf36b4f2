package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.TwoTextRowHolder
import app.viewmodel.InsurancesViewModel

/**
 * The drug price results: one row per result, in the order of [items]. [viewModel] holds the
 * insurance the prices were looked up for.
 */
class DrugPricingAdapter(private val viewModel: InsurancesViewModel) : RecyclerView.Adapter<TwoTextRowHolder>() {

    /** The results shown; the screen fills it and then redraws the list. */
    val items: MutableList<Any?> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TwoTextRowHolder.create(parent.context)

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        holder.title.text = items[position]?.toString()
        holder.detail.text = null
    }
}
