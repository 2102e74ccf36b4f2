package analytics

/** Properties of a tab selection: the tab's title. */
data class TabEventParams(val tab: String) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> = mapOf("Tab" to tab)
}
