package analytics

/** Events sent from the statement screens. */
object NavAnalyticsConfig {
    @JvmField val STATEMENT_DELIVERY_TYPE_SELECTED = AnalyticsEvent("statement_delivery_type_selected")
}
