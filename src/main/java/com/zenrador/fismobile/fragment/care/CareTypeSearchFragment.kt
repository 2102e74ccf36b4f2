/*
 * Lists specialities or procedures that match the query held in a CareParticipantViewModel shared
 * across the find-care navigation graph. Each result set goes into a CareTypeAdapter and is
 * cleared when the query is empty. Procedure and specialist searches are also logged as analytics
 * events. The prompt under the title follows the search type, and the data-bound layout receives
 * the same view model.
 */
package com.zenrador.fismobile.fragment.care

import analytics.AnalyticsParams
import analytics.ObserverAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import careadapters.CareTypeAdapter
import com.flexsave.fismobile.R
import app.databinding.CareTypeSearchFragmentBinding
import app.common.baseActivity
import findcare.CareParticipantViewModel
import app.accountactivity.calc.reportError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Lists specialities or procedures matching the query for the selected search type.
 */
class CareTypeSearchFragment : Fragment() {

    /**
     * Scoped to the find_care_graph back stack entry, so every fragment in that graph shares one
     * instance, along with its query and search type.
     */
    private val viewModel by sharedViewModel<CareParticipantViewModel>(
        from = { findNavController().getBackStackEntry(R.id.find_care_graph) }
    )
    private var binding: CareTypeSearchFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CareTypeSearchFragmentBinding.inflate(
            inflater,
            container,
            false
        ).also { binding ->
            binding.viewModel = viewModel
        }

        // binding was assigned just above; later code uses ?. because onDestroyView nulls it.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback fetches the adapter from the RecyclerView each time results arrive, so it
        // relies on the adapter set at the end of this method. If no adapter is attached, the
        // results are skipped.
        viewModel.results.fpObserve(
            lifecycleOwner = viewLifecycleOwner,
            success = {
                (binding?.recyclerView?.adapter as? CareTypeAdapter)?.let { adapter ->

                    if (viewModel.query.get().isNullOrEmpty()) {
                        // An empty or null query clears the list even when results arrived, and no
                        // event is tracked.
                        adapter.updateItems(emptyMap())
                    } else {

                        // For a search type other than procedure or specialist, the when below at
                        // once replaces these items with an empty map and tracks nothing.
                        adapter.updateItems(it.orEmpty())

                        // Track the search for the selected search type
                        when (viewModel.searchType.get()) {
                            FindCareFragment.SearchType.PROCEDURE -> {
                                baseActivity().analytics().trackEvent(ObserverAction.FIND_CARE_PROCEDURE_SEARCH, AnalyticsParams(viewModel.query.get()))
                            }
                            FindCareFragment.SearchType.SPECIALIST -> {
                                baseActivity().analytics().trackEvent(ObserverAction.FIND_CARE_SPECIALIST_SEARCH, AnalyticsParams(viewModel.query.get()))
                            }
                            else -> adapter.updateItems(emptyMap())
                        }
                    }
                }
            },
            error = {
                val message = "Error during loading of specialities/procedures: $it"
                reportError(message)
            }
        )

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        binding?.titledLayout?.apply {
            // Search types other than specialist and procedure pass -1 to setSubTitle instead of a
            // string resource.
            val subtitle = when (viewModel.searchType.get()) {
                FindCareFragment.SearchType.SPECIALIST -> R.string.find_care_search_specialist_prompt
                FindCareFragment.SearchType.PROCEDURE -> R.string.find_care_search_procedure_prompt
                else -> -1
            }
            setSubTitle(subtitle)
        }


        binding?.recyclerView?.adapter =
            CareTypeAdapter(
                viewModel
            )

    }
}
