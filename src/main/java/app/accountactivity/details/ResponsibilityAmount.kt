package app.accountactivity.details

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * The participant's responsibility for an activity item: the approved amount for card
 * transactions, the responsibility amount otherwise.
 */
fun getResponsibilityAmount(item: AccountActivityItem): Double =
    AccountActivityDetailsKt.getResponsibilityAmount(item)
