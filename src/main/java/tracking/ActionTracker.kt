package tracking

import analytics.Analytics

/** Records the medicine cabinet and prescription screens' actions on a tracker. */
object ActionTracker {
    /** Records [action] on [tracker] without properties. */
    @JvmStatic
    fun track(tracker: Analytics, action: Any?) {
        tracker.record(action, null)
    }
}
