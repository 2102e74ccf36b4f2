package analytics

/**
 * The tracker of the activity view model: an [Analytics] that also exposes its [sender], so a
 * caller can send an event with explicit properties.
 */
open class AnalyticsTracker @JvmOverloads constructor(historySize: Int = DEFAULT_HISTORY_SIZE) :
    Analytics(historySize) {

    @JvmField
    val sender: EventSender = EventSender(this)

    /** The [sender], under the name the insurance screens use. */
    val dispatcher: EventSender
        get() = sender

    /**
     * Makes [source] the current screen again and records that the user's tracked settings (such
     * as location tracking) changed there, so the events that follow carry the new state.
     */
    fun refresh(source: String) {
        screens.add(source)
        recordNamed(SETTINGS_REFRESHED, mapOf(SCREEN_PROPERTY to source))
    }

    companion object {
        /** The event [refresh] records. */
        const val SETTINGS_REFRESHED = "settings_refreshed"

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
