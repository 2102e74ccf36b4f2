package analytics

/** Properties of a tap on an account activity item: claim, total amount and status. */
data class ActivityItemParams(val claimId: Any?, val total: Any?, val status: Any?) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Claim ID" to claimId,
        "Total" to total,
        "Status" to status
    )
}
