package account

import androidx.lifecycle.ViewModel

/**
 * View model that SimpleViewModelDefinition registers without constructor arguments; no screen in
 * the tree reads a member of it, so it carries no state of its own.
 */
class AccountStateViewModel : ViewModel()
