package viewmodel

import androidx.lifecycle.viewModelScope
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.api.model.ApiEligibleExpense
import com.zenrador.fismobile.repository.model.account.Account
import provider.ExpenseProvider

/**
 * The eligible expenses screen: for each of the participant's accounts (plans), the expenses the
 * plan pays for. The load starts when the view model is created.
 */
class EligibleExpenseViewModel(
    private val expenseProvider: ExpenseProvider,
    private val accountRepository: AccountRepository
) : KoinViewModel() {

    /** Each plan with its eligible expenses, in the order of the plans. */
    val result: LiveState<Map<Account, List<ApiEligibleExpense>>> = createLiveData()

    init {
        result.load(viewModelScope) { user, _ ->
            val plans = accountRepository.getAccounts(user)
            val expenses = LinkedHashMap<Account, List<ApiEligibleExpense>>()
            for (plan in plans) {
                expenses[plan] = expenseProvider.eligibleExpenses(user, plan.flexKey.toString(), null)
                    .map { it.copy(planFlexKey = plan.flexKey.toInt()) }
            }
            expenses
        }
    }
}
