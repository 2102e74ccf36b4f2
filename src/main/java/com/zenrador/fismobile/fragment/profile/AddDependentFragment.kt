/*
 * Opens the add-dependent flow with a DependentEditorViewModel shared through the
 * add_dependent_graph back stack entry, so later screens such as the accounts step see the same
 * editor state.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import dependent.AddDependentBaseFragment
import com.flexsave.fismobile.R
import app.profile.DependentEditorViewModel
import app.common.navController
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AddDependentFragment : AddDependentBaseFragment() {
    // Scoped to the add-dependent navigation graph, shared by its screens
    override val viewModel: DependentEditorViewModel by lazy {
        getSharedViewModel(DependentEditorViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    override fun setupViews() {
        // Instead of preparing views, this override moves straight on to the accounts step through
        // the graph action.
        navController.navigate(R.id.action_add_dependent_accounts_fragment)
    }
}
