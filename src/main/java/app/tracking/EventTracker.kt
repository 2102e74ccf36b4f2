package app.tracking

import analytics.Analytics

/** The tracker a screen's navigator hands out: an [Analytics] that records the screen's events. */
open class EventTracker @JvmOverloads constructor(historySize: Int = DEFAULT_HISTORY_SIZE) : Analytics(historySize) {

    companion object {
        /** Records [event] on [tracker] without properties. */
        @JvmStatic
        fun track(tracker: Analytics, event: Any?) {
            tracker.record(event, null)
        }
    }
}
