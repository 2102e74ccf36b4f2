package display

import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType

/**
 * String resources naming the delivery options offered on the delivery screens; null for a type
 * that is not offered.
 */
val StatementDeliveryType.resName: Int?
    get() = when (this) {
        StatementDeliveryType.ELECTRONIC -> R.string.electroniconly
        StatementDeliveryType.ELECTRONIC_AND_MAIL -> R.string.electronicpaper
        else -> null
    }

/** Label of a tax-form delivery option; null for a type that is not offered. */
val TaxFormType.resName: Int?
    get() = when (this) {
        TaxFormType.EMAIL -> R.string.electroniconly
        TaxFormType.PAPER -> R.string.paperOnly
        else -> null
    }
