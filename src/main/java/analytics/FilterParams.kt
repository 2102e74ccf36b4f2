package analytics

/** The filters applied to a list: each filter title with the titles of its selected items. */
data class FilterParams(val filters: Map<String, List<Any?>>) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> =
        filters.mapValues { (_, items) -> items.filterNotNull().joinToString(", ") }
}
