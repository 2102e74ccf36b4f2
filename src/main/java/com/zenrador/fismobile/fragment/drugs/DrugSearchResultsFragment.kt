/*
 * Lists drug search results by copying the list that the search screen stored in the graph-scoped
 * view model into a pricing adapter. The adapter also gets an insurance model scoped to the
 * activity. The list is read only once, in onViewCreated, so later changes to the results appear
 * only after the view is recreated.
 */
package com.zenrador.fismobile.fragment.drugs

import adapters.DrugPricingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.flexsave.fismobile.R
import app.databinding.FragmentDrugSearchResultsBinding
import drugs.DrugSearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.InsurancesViewModel

class DrugSearchResultsFragment : Fragment() {

    private var binding: FragmentDrugSearchResultsBinding? = null
    private val viewModel: DrugSearchViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    )
    /**
     * Activity scope lets every fragment in the activity share one instance, not only the screens
     * in the search graph.
     */
    private val pricingViewModel: InsurancesViewModel by sharedViewModel(
        from = { activity as ViewModelStoreOwner }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrugSearchResultsBinding
            .inflate(inflater, container, false)
            .apply {
                viewModel = this@DrugSearchResultsFragment.viewModel
            }
            .also {
                this.binding = it
            }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.returnToSearchButton?.setOnClickListener {
            viewModel.stageMutable()
        }

        // If the binding is null, this is null too; the adapter is still built but is never
        // attached.
        val recyclerView = binding?.results?.also {
            it.layoutManager = LinearLayoutManager(context)
        }

        DrugPricingAdapter(pricingViewModel)
            .apply {
                // The items are cleared first, so filling the list again does not duplicate
                // entries. Null results become an empty list.
                items.run {
                    clear()
                    addAll(
                        viewModel.results.get()
                        ?: emptyList()
                    )
                }
            }
            .also { adapter ->
                adapter.notifyDataSetChanged()
                recyclerView?.adapter = adapter
            }
    }
}
