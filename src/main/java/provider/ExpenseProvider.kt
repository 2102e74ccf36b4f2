package provider

import com.zenrador.fismobile.api.model.ApiEligibleExpense
import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.repository.model.user.UserInfo

/** The eligible-expense guide over [service]: what each plan of the employer pays for. */
class ExpenseProvider(private val service: ApiExpenseService) {

    /** The expenses of the plan [planId] (every plan when null) whose name matches [query]. */
    suspend fun eligibleExpenses(user: UserInfo, planId: String?, query: String?): List<ApiEligibleExpense> =
        service.eligibleExpenses(user.tpaId, user.employerId, planId, query)
}
