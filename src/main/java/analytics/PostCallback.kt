package analytics

/**
 * Describes an event posted through a dispatcher's channel: the action, the dispatcher's current
 * screen when it is an [Analytics], and the event payload.
 */
class PostCallback(private val dispatcher: Any?, private val event: Any?, private val action: Any?) : () -> String {
    override fun invoke(): String {
        val screen = (dispatcher as? Analytics)?.screens?.current()
        val base = AnalyticsEvent.nameOf(action)
        val withScreen = if (screen != null) "$base on $screen" else base
        return if (event != null) "$withScreen: $event" else withScreen
    }
}
