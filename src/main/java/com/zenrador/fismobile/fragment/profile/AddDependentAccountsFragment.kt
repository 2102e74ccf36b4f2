/*
 * Ends the add-dependent flow by giving the base fragment account and dependent editor view models
 * scoped to the add_dependent_graph back stack entry, so both outlive any single screen in the
 * flow. Once a dependent is saved, it broadcasts an update and returns to the profile screen.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import dependent.DependentAccountsBaseFragment
import com.flexsave.fismobile.R
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import analytics.ObserverAction
import livedata.postAction
import app.common.appRuntime
import app.ui.showListDialog
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AddDependentAccountsFragment : DependentAccountsBaseFragment() {

    // Both view models are scoped to the add-dependent navigation graph
    override val accountViewModel: AccountsViewModel by lazy {
        getSharedViewModel(AccountsViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    override val dependentViewModel: DependentEditorViewModel by lazy {
        getSharedViewModel(DependentEditorViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    override fun onDependentSaved(dependentId: String?) {
        with(findNavController())
        {
            // The update is posted before the dialog appears, so observers refresh whether or not
            // the user confirms.
            appRuntime.actions.postAction(ObserverAction.DEPENDENTS_UPDATED)
            showListDialog(
                R.string.add_dependent_dependent_saved_message,
                null,
                intArrayOf(R.string.ok),
                false
            ) {
                // Passing false pops back to profile_fragment but keeps it on the stack.
                popBackStack(R.id.profile_fragment, false)
            }
        }
    }
}
