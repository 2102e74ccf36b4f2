/*
 * Builds a summary screen from its navigation arguments by adding one numbered SummarySectionView
 * per expense detail to the layout's container. The binding lives only from onCreateView to
 * onDestroyView, and the sections are added in onViewCreated, between those two points.
 */
package com.zenrador.fismobile.fragment.accountactivity

import accountactivity.AccountSummaryViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.flexsave.fismobile.R
import app.databinding.FragmentAccountActivitySummaryBinding
import app.views.SummarySectionView

class AccountActivitySummaryFragment : Fragment() {

    private var binding: FragmentAccountActivitySummaryBinding? = null

    private val viewModel: AccountSummaryViewModel by navArgs()


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_account_activity_summary, parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null expenseDetails list adds no sections. Numbering is one-based, so three details
        // appear as sections 1, 2 and 3, in list order.
        viewModel.items.expenseDetails.orEmpty().forEachIndexed { index, item ->
            val child = SummarySectionView(requireContext())
            child.binding.apply {
                this.index = index + 1
                details = item
                // Applies the index and details at once, before the child is attached to the
                // container.
                executePendingBindings()
            }
            binding?.container?.addView(child)
        }
    }

}
