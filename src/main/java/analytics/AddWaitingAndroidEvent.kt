package analytics

/** Properties of a location search (pharmacy search): what was searched and the member's data. */
data class AddWaitingAndroidEvent(
    val searchType: String,
    val birthDate: Any? = null,
    val gender: String? = null,
    val zip: String? = null,
    val radius: Any? = null
) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Search type" to searchType,
        "Birth date" to birthDate,
        "Gender" to gender,
        "Zip code" to zip,
        "Radius" to radius
    )
}
