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
            { showFound(careViewModel.healthProviderLocationDetails.get()) },
            activity::showSpinner,
            activity::hideSpinner,
            { error -> activity.handleApiError(error, null) }
        )
        if (savedInstanceState == null) {
            searchState.search()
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
