package app.analytics

import analytics.Analytics
import analytics.AnalyticsEvent

/**
 * Describes an event logged through a tracker's client: the event name, the tracker's current
 * screen and the payload, as the text kept with the record.
 */
class AnalyticsEventCallback(private val tracker: Any?, private val payload: Any?, private val event: Any?) : () -> String {
    override fun invoke(): String {
        val screen = (tracker as? Analytics)?.screens?.current()
        val base = AnalyticsEvent.nameOf(event)
        val withScreen = if (screen != null) "$base on $screen" else base
        return if (payload != null) "$withScreen: $payload" else withScreen
    }
}
