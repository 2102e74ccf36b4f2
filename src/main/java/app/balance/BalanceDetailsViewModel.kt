package app.balance

import androidx.lifecycle.ViewModel
import app.repository.continuation.AccountRepository
import app.repository.continuation.BalanceRepository

/**
 * View model registered by AccountViewModelDefinition3 over the balance and account
 * repositories (the same pair BalanceViewModel gets); no screen in the tree reads a member of it,
 * so it only keeps the two repositories.
 */
class BalanceDetailsViewModel(
    val balanceRepository: BalanceRepository,
    val accountRepository: AccountRepository
) : ViewModel()
