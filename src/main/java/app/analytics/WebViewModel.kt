package app.analytics

import analytics.AnalyticsPayload

/**
 * The values of a submitted contribution as sent with the submit event: whether an opportunity
 * started it, the year, the account and its balances, and the amount.
 */
data class WebViewModel(
    val opportunityInitiated: Any?,
    val contributionYear: String,
    val accountId: Any?,
    val accountBalance: Any?,
    val priorContributionTotal: Any?,
    val contributionMax: Any?,
    val currentContributionAmount: Any?
) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Opportunity initiated" to opportunityInitiated,
        "Contribution year" to contributionYear,
        "Account ID" to accountId,
        "Account Balance" to accountBalance,
        "Prior contribution total" to priorContributionTotal,
        "Contribution max" to contributionMax,
        "Current contribution amount" to currentContributionAmount
    )
}
