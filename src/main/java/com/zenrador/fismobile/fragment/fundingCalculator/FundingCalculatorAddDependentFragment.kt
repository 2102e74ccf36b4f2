/*
 * Entry step of the funding calculator's add-dependent flow; it reuses AddDependentFragment but
 * overrides view setup and where the view model comes from.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import dependent.AddDependentFragment
import app.profile.DependentEditorViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class FundingCalculatorAddDependentFragment : AddDependentFragment() {
    // Scoped to the add-dependent navigation graph
    private val dependentViewModelLazy = lazy {
        getSharedViewModel(
            DependentEditorViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph) },
            null
        )
    }

    /**
     * Does no view setup of its own; as soon as setup runs, it navigates the host activity along
     * action_add_dependent_accounts_fragment.
     */
    override fun setupViews() {
        NavigationUtils.getHostActivity(this).navigate(R.id.action_add_dependent_accounts_fragment)
    }

    /**
     * A getter rather than a stored value, so each read goes through the lazy and yields the
     * shared instance scoped to the add-dependent graph.
     */
    override val viewModel: DependentEditorViewModel get() = dependentViewModelLazy.value
}
