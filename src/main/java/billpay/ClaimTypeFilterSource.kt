package billpay

import app.filter.FilterSource
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType

/**
 * Checkbox filter of the bill pay list for one claim type: while checked, payments of [type]
 * pass; an unchecked entry lets every payment pass (the group decides with its checked entries).
 */
class ClaimTypeFilterSource(val type: RecurringClaimType) : FilterSource<FutureRecurringPayment, Boolean> {
    override fun matches(item: FutureRecurringPayment, value: Boolean?): Boolean =
        value != true || item.type == type
}
