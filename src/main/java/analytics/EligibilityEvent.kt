package analytics

/** Result of an item eligibility lookup: whether it is eligible and its category. */
data class EligibilityEvent(val isEligible: Boolean, val category: String?) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Item eligible" to isEligible,
        "Item category" to category
    )
}
