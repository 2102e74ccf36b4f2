package q4

import analytics.AnalyticsPayload

/** Properties of a search or validation event: the searched text and where it started. */
data class ActionPayload(val query: String? = null, val source: ActionSource? = null) : AnalyticsPayload {

    /** Java form of the defaults: a set bit in [defaults] (1 = query, 2 = source) uses the default. */
    constructor(query: String?, source: ActionSource?, defaults: Int) :
        this(if (defaults and 1 != 0) null else query, if (defaults and 2 != 0) null else source)

    override fun toProperties(): Map<String, String> =
        AnalyticsPayload.propertiesOf("Search term" to query, "Source" to source?.value)
}
