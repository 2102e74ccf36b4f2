package analytics

/**
 * Generic event properties: either a single selected or searched value, or an opportunity summary
 * (count and score) with the screen it was shown on.
 */
class AnalyticsParams private constructor(
    val value: String?,
    val count: Int?,
    val score: Int?,
    val screen: String?
) : AnalyticsPayload {

    /** A single value, such as a search query or a selected delivery type. */
    constructor(value: String?) : this(value, null, null, null)

    /** An opportunity summary seen on [screen]. */
    constructor(count: Int?, score: Int?, screen: String?) : this(null, count, score, screen)

    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Value" to value,
        "Opportunity count" to count,
        "Opportunity score" to score,
        "Screen name" to screen
    )

    override fun toString(): String = "AnalyticsParams(${toProperties()})"
}
