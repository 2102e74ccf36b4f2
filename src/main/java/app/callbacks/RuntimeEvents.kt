package app.callbacks

import analytics.Analytics
import analytics.EventSender
import androidx.lifecycle.MutableLiveData

/**
 * The host activity's event stream. Screens post actions, selections and tracked events to it;
 * each event is recorded by [analytics] and becomes the stream's value as an [Entry], so
 * observers see it as it is posted.
 */
class RuntimeEvents(private val analytics: Analytics) : MutableLiveData<Any?>() {

    /** One posted event: what happened and the data that goes with it. */
    data class Entry(val event: Any?, val payload: Any? = null)

    /** Sends events with their own properties and description straight to [analytics]. */
    val channel: EventSender by lazy { EventSender(analytics) }

    private fun record(event: Any?, payload: Any?) {
        analytics.record(event, payload)
        postValue(Entry(event, payload))
    }

    /** Records [event], with optional [payload]. */
    @JvmOverloads
    fun log(event: Any?, payload: Any? = null) = record(event, payload)

    @JvmOverloads
    fun logEvent(event: Any?, payload: Any? = null) = record(event, payload)

    @JvmOverloads
    fun track(event: Any?, payload: Any? = null) = record(event, payload)

    @JvmOverloads
    fun post(event: Any?, payload: Any? = null) = record(event, payload)

    fun dispatch(event: Any?, payload: Any?) = record(event, payload)

    fun postAction(action: Any?) = record(action, null)

    /** Records an observed action such as a screen being created or a help panel opening. */
    fun observeAction(action: Any?) = record(action, null)

    /** Records a saved setting with what was saved. */
    fun trackSave(event: Any?, payload: Any?) = record(event, payload)
}
