/*
 * Holds shared AnalyticsEvent constants for the find-care, provider search, insurance and
 * opportunities screens, which the Analytics tracking calls record under their names. As
 * AnalyticsEvent equality goes by name, each constant equals any event built with the same text.
 */
package analytics

/** Events of the find-care, provider search, insurance and opportunities screens. */
object AnalyticsEvents {
    @JvmField val FIND_CARE_PHARMACY = AnalyticsEvent("find_care_pharmacy")
    @JvmField val FIND_CARE_DRUG_PRICES = AnalyticsEvent("find_care_drug_prices")
    @JvmField val FIND_CARE_PRIMARY_CARE = AnalyticsEvent("find_care_primary_care")
    @JvmField val FIND_CARE_PROCEDURE = AnalyticsEvent("find_care_procedure")
    @JvmField val FIND_CARE_SPECIALIST = AnalyticsEvent("find_care_specialist")
    @JvmField val FIND_CARE_URGENT_CARE = AnalyticsEvent("find_care_urgent_care")
    @JvmField val PROVIDER_SEARCH = AnalyticsEvent("provider_search")
    @JvmField val insuranceProviderAdded = AnalyticsEvent("insurance_provider_added")
    /**
     * Expanding and collapsing the help are recorded under separate names, so a tracker's history
     * tells them apart.
     */
    @JvmField val OPPORTUNITIES_HELP_EXPANDED = AnalyticsEvent("opportunities_help_expanded")
    @JvmField val OPPORTUNITIES_HELP_COLLAPSED = AnalyticsEvent("opportunities_help_collapsed")
    @JvmField val OPPORTUNITIES_VIEWED = AnalyticsEvent("opportunities_viewed")
}
