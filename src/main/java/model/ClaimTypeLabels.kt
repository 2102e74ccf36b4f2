package model

import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import details.DetailsMapper

/**
 * Label of a scheduled payment's type; null for a type without one (NONE).
 */
val RecurringClaimType.stringRes: Int?
    get() = DetailsMapper.getPaymentTypeResource(this)
