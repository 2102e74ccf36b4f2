package navigation

import com.flexsave.fismobile.R

/**
 * The kind of side-menu entry the user picked, derived from the menu item id; tracked with each
 * side-menu navigation.
 */
enum class ActionKind(val itemId: Int) {
    HOME(R.id.home_fragment),
    CONTACT_US(R.id.contact_us_fragment),
    PROFILE(R.id.profile2_graph),
    NOTIFICATIONS(R.id.notification_center_graph),
    ACCOUNTS(R.id.accounts_graph),
    ACCOUNT_ACTIVITY(R.id.account_activity_graph),
    FIND_CARE(R.id.find_care_graph),
    DRUG_SEARCH(R.id.drug_search_graph),
    MEDICINE_CABINET(R.id.medicine_cabinet_graph),
    FUNDING_CALCULATOR(R.id.funding_calculator_graph),
    ONLINE_REPAYMENT(R.id.online_repayment_graph),
    SETTINGS(R.id.app_settings_graph),
    OTHER(0);

    companion object {
        /** The kind whose menu item is [itemId]; OTHER for any item not listed. */
        fun fromItemId(itemId: Int): ActionKind = values().firstOrNull { it.itemId == itemId } ?: OTHER
    }
}
