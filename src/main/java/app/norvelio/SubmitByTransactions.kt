/*
 * Repays the transactions selected in the activity state as one batch, each identified by its
 * settlement sequence number and date.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NorveLioViewModel.submitByTransactions(userInfo: UserInfo) {
    // An empty selection still makes the repay call, with an empty list.
    val repaymentRequests = amountState.activityState.selectedItems.map {
        RepaymentTransaction(it.setlSeqNum, it.settlementDate).toApiRepaymentTransaction()
    }
    repaymentProvider.service.repay(
        userInfo.tpaId, userInfo.employerId, userInfo.employeeId, repaymentRequests
    )
}
