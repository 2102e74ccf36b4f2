package labels

import app.accountactivity.details.FilterTypeResources
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import reimbursement.ReimbursementBindingAdapters

/**
 * Display labels of enums that screens show directly.
 */

/** Tab title of an accounts filter, in the app's current language. */
val AccountsFilterType.label: String
    get() = SmartHsaApplication.application.getString(FilterTypeResources.getResId(this))

/** String resource naming a reimbursement method. */
val ReimbursementMethod.resId: Int
    get() = ReimbursementBindingAdapters.titleRes(this)
