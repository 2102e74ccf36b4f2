package com.zenrador.fismobile.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.common.NavigationUtils
import app.databinding.FragmentProviderSearchResultsBinding
import app.viewmodel.InsurancesViewModel
import com.flexsave.fismobile.R
import findcare.CareParticipantViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.TwoTextRowHolder
import com.zenrador.fismobile.api.model.ApiHealthProviderLocation
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.viewmodel.ProviderListItem
import java.util.Locale
import app.common.CurrencyFormats
import search.SearchType

/**
 * Results of a find care search (R.id.provider_search_graph): runs the search the find care
 * screens set up and shows whether anything was found; picking a provider (ui.click.ClickHandler
 * case 10) stores it in [providersViewModel] and opens its details. Choosing another insurance
 * network (DispatchingObserver) sets [getViewModel]'s selectedId and searches again.
 */
class ProviderSearchResultsFragment : Fragment() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /** The network filter of the results and the search behind them. */
    class SearchState(private val care: CareParticipantViewModel) {
        /** Id of the chosen network; "-1" stands for [defaultId]. */
        @JvmField
        val selectedId = ObservableField<String>()

        /** Id of the participant's own network. */
        @JvmField
        val defaultId = ObservableField<String>()

        /** Runs the search again with the current criteria. */
        fun search() = care.searchProviders()
    }

    @JvmField
    var binding: FragmentProviderSearchResultsBinding? = null

    /** Holds the provider picked in the results for the details screen. */
    val providersViewModel: InsurancesViewModel by sharedViewModel()

    private val careViewModel: CareParticipantViewModel by sharedViewModel()

    private val searchState by lazy(LazyThreadSafetyMode.NONE) { SearchState(careViewModel) }

    fun getViewModel(): SearchState = searchState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentProviderSearchResultsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_provider_search_results, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationUtils.baseActivity(this)
        careViewModel.healthProviderLocations.observe(
            viewLifecycleOwner,
            { showFound(providersViewModel.shownResults.get()) },
            activity::showSpinner,
            activity::hideSpinner,
            { error -> activity.handleApiError(error, null) }
        )
        // The search screens ran the search; its rows are in the shared results state.
        val found = providersViewModel.shownResults.get().orEmpty()
        view.findViewById<RecyclerView>(R.id.provider_results)?.let { list ->
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = ResultsAdapter(found) { item ->
                providersViewModel.selectedProvider.set(item)
                // A pharmacy picked for the medicine cabinet goes back to its search, which saves it.
                val close = providersViewModel.onClose
                if (providersViewModel.searchType == SearchType.PHARMACY_ITEM && close != null) {
                    providersViewModel.onClose = null
                    close()
                } else {
                    NavigationUtils.navigate(this, R.id.provider_details_fragment)
                }
            }
        }
        showFound(found)
    }

    /** One row per found provider or pharmacy: its name, and its distance or address. */
    private class ResultsAdapter(
        private val items: List<ProviderListItem>,
        private val onClick: (ProviderListItem) -> Unit
    ) : RecyclerView.Adapter<TwoTextRowHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TwoTextRowHolder.create(parent.context)

        override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
            val item = items[position]
            val distance = when (val data = item.data) {
                is ApiHealthProviderLocation -> data.distance
                is Pharmacy -> data.distance
                else -> null
            }
            holder.title.text = item.name
            holder.detail.text = item.cost?.let { CurrencyFormats.formatCurrency(it) }
                ?: distance?.let { String.format(Locale.US, "%.1f mi", it) } ?: item.location?.address
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    /** Shows the empty text when the search found nothing. */
    private fun showFound(details: Any?) {
        val empty = when (details) {
            null -> true
            is Collection<*> -> details.isEmpty()
            is Map<*, *> -> details.isEmpty()
            else -> false
        }
        binding?.emptyResultsText?.visibility = if (empty) View.VISIBLE else View.GONE
        binding?.emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
