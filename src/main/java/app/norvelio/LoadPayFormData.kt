/*
 * Gathers the data the repayment pay form needs by running four lookups at once in the given scope
 * and then combining them. The employee profile and the list of bank accounts are joined to pick
 * the profile's bank account. That account is stored on amountState, and then the form model is
 * built from it, the account activity and the overpayment text.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun NorveLioViewModel.loadPayFormData(
    info: UserInfo,
    scope: CoroutineScope
): NorveLioViewModel.RepaymentPayFormModel =
    with(scope) {
        // Each async starts its call at once in the caller's scope, so all four remote calls
        // overlap instead of running one after another; if a call fails, its exception is rethrown
        // from its await below.
        val employeeRequest = async {
            employeeService.getEmployee(info.tpaId, info.employerId, info.employeeId, true)
        }
        val accountsRequest = async {
            repaymentProvider.getBankAccounts(info.tpaId, info.employerId, info.employeeId)
        }
        val accountActivityRequest = async {
            accountActivityRepository.getAccountActivity(info, true, true)
        }
        val avoidOverpaymentTextRequest = async {
            repaymentProvider.service.avoidOverpaymentText(info.tpaId, info.employerId, info.employeeId)
        }
        val profile = employeeRequest.await()
        val accounts = accountsRequest.await()
        val accountActivity = accountActivityRequest.await()
        // Only non-null text goes through removePrefix and removeSuffix; a null result stays null.
        val avoidOverpaymentText = avoidOverpaymentTextRequest.await()?.let {
            it.removePrefix("\"").removeSuffix("\"")
        }
        // Copy of the repayment account that matches the bank account in the profile, if any
        val bankAccount = accounts.find {
            it.bankAccountName == profile.bankName && it.bankAccountNumber == profile.bankAccountNumber
        }?.let {
            BankAccount(it.bankAccountKey, it.bankAccountName, it.bankAccountNumber)
        }
        // The matched account, or null when no account matches, is written before the notification
        // so that observers read the new value.
        amountState.bankAccount = bankAccount
        amountState.notifyPropertyChanged(15)
        NorveLioViewModel.RepaymentPayFormModel(
            bankAccount,
            accountActivity,
            avoidOverpaymentText
        )
    }
