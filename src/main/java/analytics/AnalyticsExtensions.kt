@file:JvmName("AnalyticsExtensions")

package analytics

/** Records [event] on this tracker without properties. */
fun Analytics.logEvent(event: Any?) {
    record(event, null)
}

/** Records [event] on [analytics] without properties. */
@JvmName("logEventOn")
fun logEvent(analytics: Analytics, event: Any?) {
    analytics.record(event, null)
}

/** Records a user action (camera, file picker, gallery ...) on this tracker. */
fun Analytics.trackAction(action: Any?) {
    record(action, null)
}

/** Records [event] on [tracker] without properties. */
fun trackEvent(tracker: Analytics, event: Any?) {
    tracker.record(event, null)
}
