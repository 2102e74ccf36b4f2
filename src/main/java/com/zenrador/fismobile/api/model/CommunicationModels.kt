package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod

/** Body of a read or unread mark of a message. */
data class ApiReadStateRequest(val read: Boolean)

/** Body of the change of how one kind of notification is delivered. */
data class ApiNotificationMethodRequest(
    val method: NotificationMethod,
    val deliveryMethodType: DeliveryMethodType
)

/** Body of a new mobile number for text notifications. */
data class ApiMobilePhoneRequest(val phoneNumber: String)

/**
 * Body of a contribution to an HSA: the account, the outside bank account it is drawn from, the
 * amount in cents, the date ("yyyy-MM-dd") and the tax year it counts for.
 */
data class ApiMakeContributionRequest(
    val flexKey: Int,
    val flexAccountId: String?,
    val withdrawalAccount: ExternalBankAccountInfo?,
    val amountInCents: Long?,
    val contributionDate: String?,
    val contributionYear: String
)

/**
 * The contribution calendar of an HSA product partner as the gateway sends it: the allowed range
 * of the current and of the previous tax year, the earliest date, the last prior-year date (all
 * ISO dates, yyyy-MM-dd) and the days a transfer from an external account is delayed.
 */
data class ApiContributionDateBounds(
    val currentYearStartDate: String? = null,
    val currentYearEndDate: String? = null,
    val prevYearStartDate: String? = null,
    val prevYearEndDate: String? = null,
    val earliestContributionDate: String? = null,
    val latestPriorContributionDate: String? = null,
    val externalAccountTransferDaysToDelay: Int = 0
)

/** A bank account of the HSA data partner the contributions come from. */
data class ApiDataPartner(
    val dataPartnerId: String? = null,
    val name: String? = null
)
