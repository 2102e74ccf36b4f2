package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.TwoTextRowHolder
import app.viewmodel.InsurancesViewModel
import app.common.CurrencyFormats
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugPrice

/**
 * The drug price results: one row per result, in the order of [items]. [viewModel] holds the
 * insurance the prices were looked up for.
 */
class DrugPricingAdapter(private val viewModel: InsurancesViewModel) : RecyclerView.Adapter<TwoTextRowHolder>() {

    /** The results shown; the screen fills it and then redraws the list. */
    val items: MutableList<Any?> = ArrayList()

    /** One row per price of each drug of [items]: the drug and the price. */
    private val rows: List<Pair<Drug, DrugPrice?>>
        get() = items.filterIsInstance<Drug>().flatMap { drug ->
            drug.prices.orEmpty().ifEmpty { listOf(null) }.map { drug to it }
        }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TwoTextRowHolder.create(parent.context)

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        val (drug, price) = rows[position]
        holder.title.text = listOfNotNull(drug.drugName ?: drug.name, price?.pharmacy).joinToString(" - ")
        holder.detail.text = price?.let { CurrencyFormats.formatCurrency(it.price) }
    }
}
