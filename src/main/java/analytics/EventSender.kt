package analytics

/**
 * Sends events of one tracker: merges the payload's properties with the explicit ones, records the
 * result on the tracker and logs the description the caller supplies.
 */
class EventSender(private val analytics: Analytics) {

    /**
     * Sends [event] carrying [payload]. [properties] win over the payload's own properties;
     * [describe] gives the text kept with the record (for example "account_details_click: ...").
     */
    fun send(event: Any?, payload: Any?, describe: (() -> Any?)?, properties: Map<String, String?>?): Analytics.Record {
        val merged = LinkedHashMap<String, String>()
        analytics.screens.current()?.let { merged[Analytics.SCREEN_PROPERTY] = it }
        merged.putAll(AnalyticsPayload.propertiesOf(payload))
        properties?.forEach { (key, value) -> if (value != null) merged[key] = value }
        describe?.invoke()?.let { merged[DESCRIPTION_PROPERTY] = it.toString() }
        return analytics.recordNamed(AnalyticsEvent.nameOf(event), merged)
    }

    /** Same as [send], with the properties as a Bundle of text values (see util.toParams). */
    fun send(event: Any?, payload: Any?, describe: (() -> Any?)?, params: android.os.Bundle): Analytics.Record =
        send(event, payload, describe, params.keySet().associateWith { key -> params.get(key)?.toString() })

    /** Same as [send]. */
    fun track(event: Any?, payload: Any?, describe: (() -> Any?)?, properties: Map<String, String?>?): Analytics.Record =
        send(event, payload, describe, properties)

    companion object {
        const val DESCRIPTION_PROPERTY = "Description"
    }
}
