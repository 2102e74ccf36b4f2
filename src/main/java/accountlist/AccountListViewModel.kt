package accountlist

import androidx.lifecycle.ViewModel
import app.repository.continuation.AccountRepository

/**
 * View model of an account list, built by AccountViewModelDefinition2 around the shared
 * [AccountRepository]; it keeps no state besides that repository.
 */
class AccountListViewModel(val accountRepository: AccountRepository) : ViewModel()
