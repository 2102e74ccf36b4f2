package com.zenrador.fismobile.fragment.account

import androidx.annotation.StringRes
import com.flexsave.fismobile.R

/**
 * The pages and action buttons of one account, each with the string shown as its tab title or
 * button label. The account menu pages through them in the order the menu lists them.
 */
enum class AccountAction(@StringRes val resId: Int) {
    DETAILS(R.string.account_action_details),
    CONTRIBUTIONS(R.string.account_action_contributions),
    INVESTMENTS(R.string.account_action_investments),
    INVESTMENTS_WEB_PORTAL(R.string.account_action_investments),
    TRANSACTIONS(R.string.account_action_transactions),
    CONNECTED_CASH(R.string.reimbursement_method_connected_cash),
    PREFERENCES(R.string.account_action_preferences),
    HIGH_YIELD(R.string.interest_options),
    HSA_ADVANCE(R.string.account_action_hsa_advance),
    VIEW_BENEFICIARIES(R.string.accounts_view_beneficiary),
    TAX_FORM(R.string.account_action_tax_forms),
    HSA_STATEMENTS(R.string.account_action_statements),
    BACK(R.string.account_action_back)
}
