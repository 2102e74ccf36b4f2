package analytics

import android.util.Log
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics tracker. Every tracking call records the event with its properties in a
 * bounded history and hands the record to each registered sender (the delivery to an analytics
 * backend). The many call names the screens use (track, logEvent, trackAction, ...) all record.
 */
open class Analytics @JvmOverloads constructor(private val historySize: Int = DEFAULT_HISTORY_SIZE) {

    /** One recorded event: its name, its properties and when it was recorded. */
    data class Record(val name: String, val properties: Map<String, String>, val timeMillis: Long)

    /** The screens the user went through, oldest first, as their names. */
    class ScreenHistory(private val limit: Int = DEFAULT_HISTORY_SIZE) {
        @JvmField
        val screenList: LinkedList<String> = LinkedList()

        /** Adds a screen unless it is already the last one; the oldest entry goes past the limit. */
        fun add(screen: String) {
            synchronized(screenList) {
                if (screenList.peekLast() == screen) return
                screenList.addLast(screen)
                while (screenList.size > limit) screenList.removeFirst()
            }
        }

        /** The current screen, or null before the first one. */
        fun current(): String? = synchronized(screenList) { screenList.peekLast() }
    }

    private val records = LinkedList<Record>()
    private val pending = LinkedHashMap<String, Long>()
    private val senders = CopyOnWriteArrayList<(Record) -> Unit>()

    @JvmField
    val screens = ScreenHistory()

    /** The recorded events, oldest first. */
    val history: List<Record>
        get() = synchronized(records) { ArrayList(records) }

    /** Registers a sender that receives every record from now on. */
    fun addSender(sender: (Record) -> Unit) {
        senders.add(sender)
    }

    fun removeSender(sender: (Record) -> Unit) {
        senders.remove(sender)
    }

    /** Records [event] with the properties of [params] and the current screen. */
    open fun record(event: Any?, params: Any? = null): Record {
        val properties = LinkedHashMap<String, String>()
        screens.current()?.let { properties[SCREEN_PROPERTY] = it }
        properties.putAll(AnalyticsPayload.propertiesOf(params))
        return recordNamed(AnalyticsEvent.nameOf(event), properties)
    }

    /** Records an event under [name] with exactly [properties]. */
    fun recordNamed(name: String, properties: Map<String, String>): Record {
        val record = Record(name, properties, System.currentTimeMillis())
        synchronized(records) {
            records.addLast(record)
            while (records.size > historySize) records.removeFirst()
            pending.remove(name)
        }
        Log.d(TAG, if (properties.isEmpty()) name else "$name $properties")
        for (sender in senders) sender(record)
        return record
    }

    /** Marks [event] as started; the next record of it or [cancel] ends it. */
    fun begin(event: Any?) {
        synchronized(records) { pending[AnalyticsEvent.nameOf(event)] = System.currentTimeMillis() }
    }

    /** True while [event] was begun and neither recorded nor cancelled since. */
    fun isPending(event: Any?): Boolean =
        synchronized(records) { pending.containsKey(AnalyticsEvent.nameOf(event)) }

    /** Drops a begun [event] and records that it was cancelled. */
    fun cancel(event: Any?) {
        val name = AnalyticsEvent.nameOf(event)
        synchronized(records) { pending.remove(name) }
        recordNamed(name + CANCELLED_SUFFIX, emptyMap())
    }

    /**
     * The sending side of the tracker, for screens that build the event's properties themselves:
     * [Client.logEvent] records exactly the properties given.
     */
    inner class Client {
        /**
         * Records [event] with [properties] and the current screen; [payload] gives the properties
         * when the map is empty. [describe] gives the line logged for the event.
         */
        fun logEvent(event: Any?, payload: Any?, describe: () -> String, properties: Map<String, String>): Record {
            val all = LinkedHashMap<String, String>()
            screens.current()?.let { all[SCREEN_PROPERTY] = it }
            all.putAll(if (properties.isEmpty()) AnalyticsPayload.propertiesOf(payload) else properties)
            Log.d(TAG, describe())
            return recordNamed(AnalyticsEvent.nameOf(event), all)
        }
    }

    /** See [Client]. */
    @JvmField
    val client = Client()

    @JvmOverloads
    fun logEvent(event: Any?, params: Any? = null) {
        record(event, params)
    }

    @JvmOverloads
    fun track(event: Any?, params: Any? = null) {
        record(event, params)
    }

    @JvmOverloads
    fun trackEvent(event: Any?, params: Any? = null) {
        record(event, params)
    }

    @JvmOverloads
    fun log(event: Any?, params: Any? = null) {
        record(event, params)
    }

    fun trackAction(event: Any?, params: Any?) {
        record(event, params)
    }

    fun trackMessage(event: Any?, params: Any?) {
        record(event, params)
    }

    fun logAction(event: Any?, params: Any?) {
        record(event, params)
    }

    fun trackSearch(event: Any?, params: Any?) {
        record(event, params)
    }

    fun trackSave(event: Any?, params: Any?) {
        record(event, params)
    }

    companion object {
        const val TAG = "Analytics"
        const val SCREEN_PROPERTY = "Screen"
        const val CANCELLED_SUFFIX = "_cancelled"
        const val DEFAULT_HISTORY_SIZE = 200

        /** Records [event] on [analytics] without properties. */
        @JvmStatic
        fun logEvent(analytics: Analytics, event: Any?) {
            analytics.record(event, null)
        }
    }
}
