/*
 * Birth-date step of the funding calculator's add-dependent flow, handing the base fragment the
 * DependentEditorViewModel that the other steps share.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import dependent.DependentBirthDateBaseFragment
import app.profile.DependentEditorViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class FundingCalculatorAddDependentBirthDateFragment : DependentBirthDateBaseFragment() {
    // Scoped to the add-dependent navigation graph
    private val viewModelLazy = lazy {
        getSharedViewModel(
            DependentEditorViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph) },
            null
        )
    }
    /**
     * Returns the instance scoped to funding_calc_add_dependent_graph, so the entered birth date
     * is visible to the accounts step that saves the dependent.
     */
    override fun getDependentViewModel(): DependentEditorViewModel {
        return viewModelLazy.value
    }
}
