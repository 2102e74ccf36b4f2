package tracking

import analytics.Analytics

/** Records [event] on this tracker's session without properties. */
fun Analytics.track(event: TrackedEvent) {
    recordNamed(event.eventName, emptyMap())
}

/** The entries of this map that have a value: the properties an event is tracked with. */
fun Map<String, String?>.toTrackingParams(): Map<String, String> {
    val result = LinkedHashMap<String, String>()
    for ((key, value) in this) {
        if (value != null) result[key] = value
    }
    return result
}
