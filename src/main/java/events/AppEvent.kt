package events

/**
 * App events recorded on the host's event log, under [eventName].
 */
enum class AppEvent(val eventName: String) {
    DRUG_SEARCH_RESULTS("drug_search_results");

    override fun toString(): String = eventName
}
