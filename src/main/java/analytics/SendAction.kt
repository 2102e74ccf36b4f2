package analytics

/**
 * Describes an event sent through an [EventSender]: the event name, the tracker's current screen
 * and the payload, as the text kept with the record.
 */
class SendAction(private val tracker: Analytics?, private val payload: Any?, private val event: Any?) : () -> String {
    override fun invoke(): String {
        val screen = tracker?.screens?.current()
        val base = AnalyticsEvent.nameOf(event)
        val withScreen = if (screen != null) "$base on $screen" else base
        return if (payload != null) "$withScreen: $payload" else withScreen
    }
}
