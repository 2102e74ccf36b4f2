package app.provider

import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory

/** Online repayment over [service]; the texts and the payment calls go to it directly. */
class RepaymentProvider(val service: RepaymentService) {

    /** The same service, under the name the repayment screens use. */
    val repaymentService: RepaymentService
        get() = service

    /** The amount the employee owes for ineligible swipes. */
    suspend fun getBalanceAlert(tpaId: String, employerId: String, employeeId: String): BalanceAlert =
        service.balanceAlert(tpaId, employerId, employeeId)

    suspend fun bankAccounts(tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        service.bankAccounts(tpaId, employerId, employeeId)

    suspend fun getBankAccounts(tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        bankAccounts(tpaId, employerId, employeeId)

    /** The swipes that can be repaid. */
    suspend fun getAccountActivity(tpaId: String, employerId: String, employeeId: String): List<AccountActivityItem> =
        service.accountActivity(tpaId, employerId, employeeId)

    suspend fun repaymentHistory(tpaId: String, employerId: String, employeeId: String): List<RepaymentHistory> =
        service.repaymentHistory(tpaId, employerId, employeeId)
}
