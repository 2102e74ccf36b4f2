/*
 * Exposes a user's future automatic recurring bill payments as live data and cancels one of them
 * by its task schedule key. Both actions run in viewModelScope through execute, whose lambda
 * receives the user info passed on to the repository.
 */
package app.billpay

import app.coroutines.awaitCompletion
import androidx.lifecycle.viewModelScope
import app.repository.continuation.BillPaymentRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment

class BillPayListViewModel(val paymentsRepository: BillPaymentRepository) : KoinViewModel() {
    val payments = createLiveData<List<FutureRecurringPayment>>()

    fun getPayments() {
        payments.execute(viewModelScope) { userInfo, _ ->
            paymentsRepository.getFutureAutomaticRecurringPayments(userInfo)
        }
    }

    fun cancelPayment(payment: FutureRecurringPayment) {
        val taskScheduleKey = payment.taskScheduleKey
        // A payment without a schedule key is ignored, and cancelStatus is not updated. toInt
        // throws NumberFormatException for a non-numeric key.
        if (taskScheduleKey != null) {
            val taskId = taskScheduleKey.toInt()
            cancelStatus.execute(viewModelScope) { userInfo, _ ->
                paymentsRepository.paymentService.cancelPayment(
                    userInfo.pan,
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    taskId
                ).awaitCompletion()
            }
        }
    }

    @JvmField
    var pendingPayment: FutureRecurringPayment? = null
    val cancelStatus: LiveState<Unit> = createLiveData<Unit>()
}
