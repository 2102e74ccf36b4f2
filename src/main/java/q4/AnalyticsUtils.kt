package q4

import analytics.Analytics

/** Analytics helpers of the profile flows. */
object AnalyticsUtils {
    /** Cancels a begun [event] on [analytics]; the cancellation is recorded. */
    @JvmStatic
    fun cancelEvent(analytics: Analytics, event: Any?) {
        analytics.cancel(event)
    }
}
