package analytics

/** Properties of a success event: where it came from and which success it was. */
data class EventProperties(val source: String? = null, val successType: TrackingEvent? = null) : AnalyticsPayload {

    /** Java form of the defaults: a set bit in [defaults] (1 = source, 2 = successType) uses the default. */
    constructor(source: String?, successType: TrackingEvent?, defaults: Int) :
        this(if (defaults and 1 != 0) null else source, if (defaults and 2 != 0) null else successType)

    override fun toProperties(): Map<String, String> =
        AnalyticsPayload.propertiesOf("Source" to source, "Success type" to successType?.name)
}
