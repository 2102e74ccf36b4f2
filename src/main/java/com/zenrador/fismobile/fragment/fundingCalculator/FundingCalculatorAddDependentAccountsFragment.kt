/*
 * Final step of adding a dependent from the funding calculator. It hands the base fragment view
 * models that are shared across navigation graphs. Once the base reports a save, it records the
 * new id in the calculator's selection and shows a confirmation dialog. The dialog's button
 * reloads calculator data and returns to the calculator screen. Each view model is resolved
 * lazily, on first use, through the nav controller.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import alertdialog.AlertDialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import dependent.DependentBaseFragment
import funding.calc.FundingCalcViewModel
import funding.calc.ReloadAllCoroutine
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class FundingCalculatorAddDependentAccountsFragment: DependentBaseFragment() {

    // Scoped to the add-dependent navigation graph
    private val stateViewModelLazy = lazy {
        getSharedViewModel(
            AccountsViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph) },
            null
        )
    }

    // Scoped to the funding calculator navigation graph
    private val dependentViewModelLazy = lazy {
        // Resolves the FundingCalcViewModel, which onDependentSaved uses both to record the saved
        // id and to launch the data reload.
        getSharedViewModel(
            FundingCalcViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.funding_calculator_graph) },
            null
        )
    }

    // Scoped to the add-dependent navigation graph
    private val calculatorViewModelLazy = lazy {
        getSharedViewModel(
            DependentEditorViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph) },
            null
        )
    }

    /**
     * Each getter reads its lazy on first call, and getBackStackEntry throws if the matching graph
     * is not on the back stack, so these must only run while the fragment sits inside that graph.
     */
    override fun getStateViewModel(): AccountsViewModel = stateViewModelLazy.value

    override fun getCalculatorViewModel(): DependentEditorViewModel = calculatorViewModelLazy.value

    override fun onDependentSaved(savedDependentId: String?) {
        // A null id adds nothing, and a null selectedDependentIds set skips the add; the
        // confirmation dialog still shows either way.
        savedDependentId?.let { dependentViewModelLazy.value.selectedDependentIds?.add(it) }

        // The reload runs in the calculator view model's own scope, so it keeps running after
        // popBackStack to funding_calculator_fragment (inclusive false) removes this fragment and
        // keeps the calculator screen.
        NavigationUtils.getBaseActivity(this).showDialog(
            AlertDialogFragment.newInstance(
                getString(R.string.add_dependent_was_added_successfully_message),
                null,
                Array(1) { getString(R.string.ok) },
                listener = {
                    val value = dependentViewModelLazy.value
                    value.initDataLiveData.launch(value.viewModelScope, ReloadAllCoroutine(value, null))
                    findNavController().popBackStack(
                        R.id.funding_calculator_fragment,
                        false
                    )
                }
            ), true
        )
    }
}
