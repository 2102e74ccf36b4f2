package dependent

import android.os.Bundle
import android.view.View
import app.common.NavigationUtils
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import common.observeResult

/**
 * Accounts step of adding a dependent (DependentEditorFragment) whose subclass supplies the two
 * view models of its navigation graph and decides what follows a successful save
 * ([onDependentSaved] receives the new dependent's id).
 */
abstract class DependentAccountsBaseFragment : DependentEditorFragment() {

    /** The accounts the dependent can be added to. */
    abstract val accountViewModel: AccountsViewModel

    /** The dependent editor holding the form and running the save. */
    abstract val dependentViewModel: DependentEditorViewModel

    final override val viewModel: DependentEditorViewModel
        get() = dependentViewModel

    final override val accountsViewModel: AccountsViewModel
        get() = accountViewModel

    /** Called once the dependent is saved, with its id (null when the server returned none). */
    abstract fun onDependentSaved(dependentId: String?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The save (ClickDispatcher case 13) reports the new dependent's id through heading.
        viewModel.heading.observeResult(
            viewLifecycleOwner,
            { dependentId: String? -> onDependentSaved(dependentId) },
            NavigationUtils.baseActivity(this)::showSpinner,
            NavigationUtils.baseActivity(this)::hideSpinner,
            { error -> NavigationUtils.baseActivity(this).handleApiError(error, null) }
        )
    }
}
