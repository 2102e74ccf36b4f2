/*
 * Submits a repayment of the selected amount to the bank account stored on amountState, sent in
 * API form.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentRequest
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NorveLioViewModel.submitByAmount(userInfo: UserInfo) {
    val repaymentAmount = amountState.selectedAmount
    // Requires an account matched earlier, as in loadPayFormData; if none was set, this throws
    // NullPointerException.
    val bankAccount = amountState.bankAccount!!
    val request = RepaymentRequest(
        repaymentAmount, bankAccount.bankAccountKey, bankAccount.bankAccountName
    ).toApiRepaymentRequest()
    repaymentProvider.service.submit(
        userInfo.tpaId, userInfo.employerId, userInfo.employeeId, request
    )
}
