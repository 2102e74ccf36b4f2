package accounts

import com.zenrador.fismobile.repository.model.account.Account

/**
 * True when the account's plan year is known, i.e. both its start and end dates are set.
 */
val Account.hasPlanDates: Boolean
    get() = planStartDate != null && planEndDate != null
