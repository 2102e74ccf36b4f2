package analytics

/**
 * The tracker of the activity view model: an [Analytics] that also exposes its [sender], so a
 * caller can send an event with explicit properties.
 */
open class AnalyticsTracker @JvmOverloads constructor(historySize: Int = DEFAULT_HISTORY_SIZE) :
    Analytics(historySize) {

    @JvmField
    val sender: EventSender = EventSender(this)

    companion object {
        /** Records [event] on [tracker] without properties. */
        @JvmStatic
        fun trackEvent(tracker: Analytics, event: Any?) {
            tracker.record(event, null)
        }

        /** Records [event] on [analytics] without properties. */
        @JvmStatic
        fun track(analytics: Analytics, event: Any?) {
            analytics.record(event, null)
        }
    }
}
