package dependent

import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel

/**
 * Accounts step of adding a dependent from the funding calculator: the same screen as
 * [DependentAccountsBaseFragment], with the view models supplied through getters.
 */
abstract class DependentBaseFragment : DependentAccountsBaseFragment() {

    /** The accounts the dependent can be added to. */
    abstract fun getStateViewModel(): AccountsViewModel

    /** The dependent editor holding the form and running the save. */
    abstract fun getCalculatorViewModel(): DependentEditorViewModel

    final override val accountViewModel: AccountsViewModel
        get() = getStateViewModel()

    final override val dependentViewModel: DependentEditorViewModel
        get() = getCalculatorViewModel()
}
