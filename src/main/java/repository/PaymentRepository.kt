package repository

import app.provider.TransactionRepository
import app.repository.continuation.BillPaymentRepository
import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Bill payments: the scheduled ones from [transactionRepository], cancellation over [paymentService]. */
class PaymentRepository(
    val transactionRepository: TransactionRepository,
    override val paymentService: PaymentService
) : BillPaymentRepository {

    override suspend fun getFutureAutomaticRecurringPayments(userInfo: UserInfo): List<FutureRecurringPayment> =
        transactionRepository.futureRecurringPayments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
