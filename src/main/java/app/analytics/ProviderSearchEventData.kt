package app.analytics

import analytics.AnalyticsPayload

/** Properties of a selected search result: its location, the search term and the screen searched from. */
data class ProviderSearchEventData(
    val latitude: Any?,
    val longitude: Any?,
    val searchTerm: String?,
    val previousScreen: String?
) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Latitude" to latitude,
        "Longitude" to longitude,
        "Search term" to searchTerm,
        "Previous screen" to previousScreen
    )
}
