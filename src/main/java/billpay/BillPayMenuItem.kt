package billpay

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.flexsave.fismobile.R

/**
 * Entries of the bill pay list's menu, with the title and icon each shows.
 */
enum class BillPayMenuItem(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    FILTER_ACTIVITY(R.string.account_activity_filter, R.drawable.ic_filter),
    ADD_EXPENSE(R.string.reimburse, R.drawable.ic_bill_pay),
    CANCEL_BILL_PAY(R.string.bill_pay_cancel_payment, R.drawable.ic_close),
    WITHDRAWAL_ACCOUNT(R.string.bill_pay_withdrawal_account_title, R.drawable.ic_bill_pay)
}
