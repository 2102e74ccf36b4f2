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

/** A bank account of the HSA data partner the contributions come from. */
data class ApiDataPartner(
    val dataPartnerId: String? = null,
    val name: String? = null
)
