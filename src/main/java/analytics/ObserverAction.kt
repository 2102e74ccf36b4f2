/*
 * Names the app's user actions and screen events and, for one sent event, describes it. Each
 * instance is an AnalyticsEvent, so trackers record it under its name and it equals any event with
 * the same name. It is also a () -> String, which fits where EventSender.send takes its describe
 * function. The companion constants carry only a name; an instance built from a tracker, a payload
 * and an event also holds those two, and invoke adds the tracker's current screen and the payload
 * to the name.
 */
package analytics

import app.events.EventType

/**
 * A user action or screen event of the app. It names the analytics event that trackers record, the
 * value posted on the app's action LiveData (card actions, back, date selected ...) and the mode of
 * one-shot observers. Built from a tracker, a payload and an event, it is also the description of
 * that event as it is sent ("event on screen: payload"). As an [EventType] it is recorded under
 * its name.
 */
open class ObserverAction(name: String) : AnalyticsEvent(name), EventType, () -> String {

    /**
     * Both stay null for actions made from a name alone, and only the secondary constructor sets
     * them. The tracker is untyped and is used only when it is an Analytics.
     */
    private var tracker: Any? = null
    private var payload: Any? = null

    /** The action describing [event] with [payload] as sent through [tracker]. */
    constructor(tracker: Any?, payload: Any?, event: Any?) : this(AnalyticsEvent.nameOf(event)) {
        // The name comes from AnalyticsEvent.nameOf, so a null event becomes "unknown" and an enum
        // constant uses its constant name.
        this.tracker = tracker
        this.payload = payload
    }

    /** The text kept with a sent event: its name, the tracker's current screen and the payload. */
    override fun invoke(): String {
        // The screen is read when the description is asked for, not when the action is built, so
        // it is whichever screen the tracker holds last at that moment. A tracker that is null or
        // not an Analytics gives no screen.
        val screen = (tracker as? Analytics)?.screens?.current()
        val withScreen = if (screen != null) "$name on $screen" else name
        // Example: card_tap with current screen Home and payload EventParams("x") gives "card_tap
        // on Home: EventParams(value=x, detail=null)"; with no screen and no payload it is just
        // "card_tap".
        return if (payload != null) "$withScreen: $payload" else withScreen
    }

    /**
     * Each constant has no tracker or payload, so invoking it returns its name alone. The fields
     * are private and set only by the secondary constructor, so these shared instances keep that
     * plain description.
     */
    companion object {
        @JvmField val ACCOUNTS_TAB_SELECTED = ObserverAction("accounts_tab_selected")
        @JvmField val ACCOUNT_ACTION = ObserverAction("account_action")
        @JvmField val ACCOUNT_VALIDATION = ObserverAction("account_validation")
        @JvmField val ACTION_SUCCESS = ObserverAction("action_success")
        @JvmField val ACTIVATE = ObserverAction("activate")
        @JvmField val ACTIVITY_ITEM_CLICKED = ObserverAction("activity_item_clicked")
        @JvmField val ADD_DEPENDENT = ObserverAction("add_dependent")
        @JvmField val ADD_PRESCRIPTION = ObserverAction("add_prescription")
        @JvmField val BACK = ObserverAction("back")
        @JvmField val BENEFICIARIES = ObserverAction("beneficiaries")
        @JvmField val BIOMETRIC_TYPE = ObserverAction("biometric_type")
        @JvmField val CALL_PHARMACY = ObserverAction("call_pharmacy")
        @JvmField val CALL_PHONE = ObserverAction("call_phone")
        @JvmField val CAMERA_BOUND = ObserverAction("camera_bound")
        @JvmField val CARD_TAP = ObserverAction("card_tap")
        @JvmField val CARRIER_SEARCH = ObserverAction("carrier_search")
        @JvmField val CLEAR_USERNAME = ObserverAction("clear_username")
        @JvmField val COLLAPSE_ACTION = ObserverAction("collapse_action")
        @JvmField val CONDITIONS_SELECTED = ObserverAction("conditions_selected")
        @JvmField val CONTACT_US = ObserverAction("contact_us")
        @JvmField val DATE_SELECTED = ObserverAction("date_selected")
        @JvmField val DEFAULT = ObserverAction("default")
        @JvmField val DELETE_ACCOUNT = ObserverAction("delete_account")
        @JvmField val DEPENDENTS_UPDATED = ObserverAction("dependents_updated")
        @JvmField val DIRECT_DEPOSIT_SELECTED = ObserverAction("direct_deposit_selected")
        @JvmField val EDIT_DEPENDENT = ObserverAction("edit_dependent")
        @JvmField val EDIT_PROFILE = ObserverAction("edit_profile")
        @JvmField val ELIGIBILITY_RESULT = ObserverAction("eligibility_result")
        @JvmField val EXPAND_ACTION = ObserverAction("expand_action")
        @JvmField val FAQ_EXPAND = ObserverAction("faq_expand")
        @JvmField val FIND_CARE_OPTION_A = ObserverAction("find_care_option_a")
        @JvmField val FIND_CARE_OPTION_B = ObserverAction("find_care_option_b")
        @JvmField val FIND_CARE_PROCEDURE_SEARCH = ObserverAction("find_care_procedure_search")
        @JvmField val FIND_CARE_SPECIALIST_SEARCH = ObserverAction("find_care_specialist_search")
        @JvmField val FORGOT_USERNAME = ObserverAction("forgot_username")
        @JvmField val FUNDING_CONDITIONS = ObserverAction("funding_conditions")
        @JvmField val HELP_EXPANDED = ObserverAction("help_expanded")
        @JvmField val HOME = ObserverAction("home")
        @JvmField val ISSUE_NEW = ObserverAction("issue_new")
        @JvmField val LOST_STOLEN = ObserverAction("lost_stolen")
        @JvmField val MEDICINE_CABINET_ADD_PRESCRIPTION = ObserverAction("medicine_cabinet_add_prescription")
        @JvmField val MEDICINE_CABINET_PHARMACY_SEARCH = ObserverAction("medicine_cabinet_pharmacy_search")
        @JvmField val MEDICINE_CABINET_PRESCRIPTION_SEARCH = ObserverAction("medicine_cabinet_prescription_search")
        @JvmField val MEDICINE_CABINET_RADIUS = ObserverAction("medicine_cabinet_radius")
        @JvmField val MEDICINE_CABINET_SAVING_CARD = ObserverAction("medicine_cabinet_saving_card")
        @JvmField val MESSAGE_OPEN = ObserverAction("message_open")
        @JvmField val MessageSettingsHelpExpanded = ObserverAction("message_settings_help_expanded")
        @JvmField val MethodSelected = ObserverAction("method_selected")
        @JvmField val NAVIGATE = ObserverAction("navigate")
        @JvmField val NAVIGATE_HOME = ObserverAction("navigate_home")
        @JvmField val ONCE_AND_REMOVE = ObserverAction("once_and_remove")
        @JvmField val ON_CREATE = ObserverAction("on_create")
        @JvmField val OPEN_CAMERA = ObserverAction("open_camera")
        @JvmField val OPEN_FILE_DIALOG = ObserverAction("open_file_dialog")
        @JvmField val OPEN_GALLERY = ObserverAction("open_gallery")
        @JvmField val OPPORTUNITY_SUMMARY = ObserverAction("opportunity_summary")
        @JvmField val OPPORTUNITY_SUMMARY_SECONDARY = ObserverAction("opportunity_summary_secondary")
        /**
         * Has the same name as AnalyticsEvent.PHARMACY_SEARCH, so the two are equal and are
         * recorded as one event.
         */
        @JvmField val PHARMACY_SEARCH = ObserverAction("pharmacy_search")
        @JvmField val PLAN_SEARCH = ObserverAction("plan_search")
        @JvmField val PRESCRIPTION_DETAILS_DRUG_SEARCH = ObserverAction("prescription_details_drug_search")
        @JvmField val PRESCRIPTION_TAP = ObserverAction("prescription_tap")
        @JvmField val PROFILE_UPDATED = ObserverAction("profile_updated")
        /**
         * PROFILE_UPDATED and ProfileUpdated share a name, so they are equal, hash alike and
         * record the same event.
         */
        @JvmField val ProfileUpdated = ObserverAction("profile_updated")
        @JvmField val REMOVE_ON_RESULT = ObserverAction("remove_on_result")
        @JvmField val TAX_FORM_DELIVERY_METHOD_SELECTED = ObserverAction("tax_form_delivery_method_selected")
        @JvmField val VIEW_PIN = ObserverAction("view_pin")
        @JvmField val accountDetailsClick = ObserverAction("account_details_click")
        /**
         * Equal to ACTIVITY_ITEM_CLICKED, since both are named activity_item_clicked.
         */
        @JvmField val activityItemClicked = ObserverAction("activity_item_clicked")
        @JvmField val addReceipt = ObserverAction("add_receipt")
        @JvmField val claimsPortal = ObserverAction("claims_portal")
        @JvmField val filterActivity = ObserverAction("filter_activity")
        @JvmField val filtersApplied = ObserverAction("filters_applied")
        @JvmField val historicalActivity = ObserverAction("historical_activity")
        @JvmField val markAsPaid = ObserverAction("mark_as_paid")
        @JvmField val menuCollapsed = ObserverAction("menu_collapsed")
        @JvmField val menuExpanded = ObserverAction("menu_expanded")
        @JvmField val notificationMethodSelected = ObserverAction("notification_method_selected")
        @JvmField val notificationsIconClick = ObserverAction("notifications_icon_click")
        @JvmField val opportunitiesClick = ObserverAction("opportunities_click")
        /**
         * Distinct from OPPORTUNITY_SUMMARY and opportunitiesClick because the names differ, so
         * each is recorded on its own.
         */
        @JvmField val opportunitySummaryClick = ObserverAction("opportunity_summary_click")
        @JvmField val prescriptionRemoved = ObserverAction("prescription_removed")
        @JvmField val scheduledPayments = ObserverAction("scheduled_payments")
    }
}
