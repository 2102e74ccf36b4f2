package details

import androidx.annotation.StringRes
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType

/**
 * Labels of bill pay item details.
 */
object DetailsMapper {
    /** Payment type label of a scheduled payment; null for a type without one. */
    @JvmStatic
    @StringRes
    fun getPaymentTypeResource(type: RecurringClaimType): Int? = when (type) {
        RecurringClaimType.HSA_ONLINE_PAYMENT -> R.string.bill_pay_payment_type_hsa_online_payment
        RecurringClaimType.RECURRING_CLAIM -> R.string.bill_pay_payment_type_recurring_claim
        else -> null
    }
}
