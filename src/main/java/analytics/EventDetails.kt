package analytics

/** Properties of a selection event: the selected option (for example a reimbursement method). */
data class EventDetails(val selection: String) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = mapOf("Selection" to selection)
}
