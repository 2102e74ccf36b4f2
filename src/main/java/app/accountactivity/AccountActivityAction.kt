package app.accountactivity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.flexsave.fismobile.R

/**
 * Actions offered on account activity: in the activity list menu, on an activity item's details
 * and on a transaction's details. Each has the title and icon its menu entry shows.
 */
enum class AccountActivityAction(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    FILTER_ACTIVITY(R.string.account_activity_filter, R.drawable.ic_filter),
    SCHEDULED_PAYMENTS(R.string.account_activity_scheduled_payments, R.drawable.ic_bill_pay),
    ADD_EXPENSE(R.string.reimburse, R.drawable.ic_bill_pay),
    PAY_CLAIM(R.string.account_activity_pay_claim, R.drawable.ic_bill_pay),
    ADD_RECEIPT(R.string.account_activity_add_receipt, R.drawable.ic_attach_receipt),
    MARK_AS_PAID(R.string.account_activity_mark_as_paid, R.drawable.ic_mark_as_paid),
    UNMARK_AS_PAID(R.string.Unmark_as_paid_title, R.drawable.ic_mark_as_paid),
    MARK_AS_INELIGIBLE(R.string.str_mark_as_ineligible, R.drawable.ic_mark_as_ineligible),
    HISTORICAL_ACTIVITY(R.string.account_activity_historical, R.drawable.ic_history)
}
