package analytics

/** Properties of a call to a pharmacy from the savings screen: drug, price, location and phone. */
data class PrescriptionSavingsEvent(
    val drugId: Any?,
    val price: Any?,
    val longitude: Any?,
    val latitude: Any?,
    val phone: String?
) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Drug ID" to drugId,
        "Price" to price,
        "Longitude" to longitude,
        "Latitude" to latitude,
        "Phone" to phone
    )
}
