package app.analytics

import analytics.AnalyticsPayload

/** Properties of a saved prescription: its price, the drug NDC and the days supply. */
data class PrescriptionEventData(val price: Any?, val ndc: Any?, val days: Any?) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Price" to price,
        "NDC" to ndc,
        "Days" to days
    )
}
