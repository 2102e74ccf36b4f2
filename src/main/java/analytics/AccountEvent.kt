package analytics

import com.zenrador.fismobile.repository.model.account.Account

/** Payload of an account-details event: the account tapped and which details screen it opens. */
data class AccountEvent(val account: Account, val detailsType: DetailsType?) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> =
        AnalyticsPayload.propertiesOf("Details type" to detailsType?.label)
}
