package analytics

/** Properties of an added prescription: quantity, drug NDC and the prescription details. */
data class PrescriptionRequest(val quantity: Any?, val ndc: Any?, val details: Any?) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Quantity" to quantity,
        "NDC" to ndc,
        "Details" to details
    )
}
