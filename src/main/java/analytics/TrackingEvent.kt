package analytics

/**
 * A tracking value: the named events of the location and email flows, or a selected value (such as
 * a tax form delivery type) sent as the payload of a selection event.
 */
class TrackingEvent(name: String) : AnalyticsEvent(name), AnalyticsPayload {

    override fun toProperties(): Map<String, String> = mapOf("Value" to name)

    companion object {
        @JvmField val EnableLocationTracking = TrackingEvent("enable_location_tracking")
        @JvmField val EMAIL_ADD_SUCCESS = TrackingEvent("email_add_success")
    }
}
