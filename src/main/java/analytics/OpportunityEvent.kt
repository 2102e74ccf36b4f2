package analytics

/** Properties of an opportunity event: the summary count and score, the action and its source. */
data class OpportunityEvent(
    val count: Int?,
    val score: Int?,
    val action: String? = null,
    val source: String? = null
) : AnalyticsPayload {

    /** Java form of the defaults: bits 1, 2, 4, 8 of [defaults] select the defaulted parameters. */
    constructor(count: Int?, score: Int?, action: String?, defaults: Int) : this(
        if (defaults and 1 != 0) null else count,
        if (defaults and 2 != 0) null else score,
        if (defaults and 4 != 0) null else action,
        null
    )

    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Opportunity count" to count,
        "Opportunity score" to score,
        "Action" to action,
        "Source" to source
    )
}
