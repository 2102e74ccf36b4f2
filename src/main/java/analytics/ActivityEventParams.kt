package analytics

/** Properties of a tap on an activity item of the bill-pay history: claim, amount and status. */
data class ActivityEventParams(val claimId: Any?, val amount: Any?, val status: Any?) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Claim ID" to claimId,
        "Amount" to amount,
        "Status" to status
    )
}
