package app.repository.continuation

import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo

/** The scheduled bill payments of the participant and the service that cancels them. */
interface BillPaymentRepository {

    val paymentService: PaymentService

    /** The automatic recurring payments still to come. */
    suspend fun getFutureAutomaticRecurringPayments(userInfo: UserInfo): List<FutureRecurringPayment>
}
