package app.providers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.TwoTextRowHolder
import com.zenrador.fismobile.api.model.ApiHealthProviderLocation
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.viewmodel.ProviderListItem
import providers.ProviderSortOrder
import java.text.NumberFormat
import java.util.Locale

/**
 * Rows of a provider search: one row per provider (name, then address and estimated cost), in the
 * order and with the limit chosen by [setSortOption] / [setSort]. Each row carries its
 * [ProviderListItem] as the view tag; a tap goes to [onItemClick].
 */
class ProviderSearchAdapter(private val onItemClick: View.OnClickListener? = null) :
    RecyclerView.Adapter<TwoTextRowHolder>() {

    /** Every found provider, before ordering and limiting. */
    var items: List<ProviderListItem> = emptyList()
        set(value) {
            field = value
            apply()
        }

    private var shown: List<ProviderListItem> = emptyList()
    private var comparator: Comparator<ProviderListItem> = compareBy { it.name.orEmpty() }
    private var filter: (ProviderListItem) -> Boolean = { true }

    /**
     * Orders by [sortType] (DISTANCE by the distance the search found for each provider, unknown
     * last); with [limit], COST keeps the providers costing at most that much.
     */
    fun setSortOption(sortType: SortType, limit: Int?) {
        comparator = when (sortType) {
            SortType.COST -> compareBy(nullsLast()) { it.cost }
            SortType.DISTANCE -> compareBy(nullsLast()) {
                when (val found = it.data) {
                    is ApiHealthProviderLocation -> found.distance
                    is Pharmacy -> found.distance
                    else -> null
                }
            }
        }
        filter = if (sortType == SortType.COST && limit != null) {
            { item -> item.cost == null || item.cost <= limit }
        } else {
            { true }
        }
        apply()
    }

    /** Orders by [order]; with [minimum], QUALITY keeps the providers rated at least that much. */
    fun setSort(order: ProviderSortOrder, minimum: Int?) {
        comparator = when (order) {
            ProviderSortOrder.QUALITY -> compareByDescending<ProviderListItem> { it.quality ?: Int.MIN_VALUE }
        }
        filter = if (minimum != null) {
            { item -> (item.quality ?: 0) >= minimum }
        } else {
            { true }
        }
        apply()
    }

    private fun apply() {
        shown = items.filter(filter).sortedWith(comparator)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoTextRowHolder =
        TwoTextRowHolder.create(parent.context)

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        val item = shown[position]
        holder.title.text = item.name.orEmpty()
        val cost = item.cost?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
        holder.detail.text = listOfNotNull(item.location?.address, cost).joinToString(" \u00b7 ")
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(onItemClick)
    }
}
