package analytics

/** Properties of a contact or help event: the value acted on (phone number, FAQ) and a detail. */
data class EventParams(val value: String?, val detail: String? = null) : AnalyticsPayload {

    /** Java form of the defaults: a set bit in [defaults] (1 = value, 2 = detail) uses the default. */
    constructor(value: String?, detail: String?, defaults: Int) :
        this(if (defaults and 1 != 0) null else value, if (defaults and 2 != 0) null else detail)

    override fun toProperties(): Map<String, String> =
        AnalyticsPayload.propertiesOf("Value" to value, "Detail" to detail)
}
