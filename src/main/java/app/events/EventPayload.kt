package app.events

import analytics.AnalyticsPayload

/**
 * Payload of a selection event: the display names of the selected items.
 */
data class EventPayload(val names: List<String>) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = mapOf("Selected" to names.joinToString(", "))
}
