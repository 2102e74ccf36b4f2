package app.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsPayload
import observer.SuccessType

/**
 * An event of the contribution, card and prescription screens, and the payload of an action event:
 * the action's label (such as the chosen account action's title) and the success it reports.
 */
class ObserverEvent(val label: String? = null, val successType: SuccessType? = null) :
    AnalyticsEvent(label ?: successType?.eventName ?: "observer_event"), AnalyticsPayload {

    /** Java form of the defaults: a set bit in [defaults] (1 = label, 2 = successType) uses the default. */
    constructor(label: String?, successType: SuccessType?, defaults: Int) :
        this(if (defaults and 1 != 0) null else label, if (defaults and 2 != 0) null else successType)

    override fun toProperties(): Map<String, String> =
        AnalyticsPayload.propertiesOf("Label" to label, "Success type" to successType?.eventName)

    companion object {
        @JvmField val OPEN_CONTRIBUTION_GRAPH = ObserverEvent("open_contribution_graph")
        @JvmField val CONFIRM_CARD_REQUEST = ObserverEvent("confirm_card_request")
        @JvmField val CONTRIBUTION_PREVIEW = ObserverEvent("contribution_preview")
        @JvmField val SAVE_PRESCRIPTION = ObserverEvent("save_prescription")
        @JvmField val SELECT_PHARMACY = ObserverEvent("select_pharmacy")
        @JvmField val EDIT_PRESCRIPTION = ObserverEvent("edit_prescription")
    }
}
