package app.accountactivity.details

import androidx.annotation.ColorRes
import accounts.hasPlanDates
import app.common.MoneyFormatter
import com.flexsave.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.Account
import java.util.concurrent.TimeUnit

/**
 * Texts, colors and plan-year progress that the account cards (AbstractAccountItem) show for one
 * account.
 */
object AccountDetails {

    /** True when both plan dates are set, so the card shows the plan year instead of a status. */
    @JvmStatic
    fun hasPlanDates(account: Account): Boolean = account.hasPlanDates

    /** The balance row is shown whenever the account has a balance. */
    @JvmStatic
    fun showCurrentBalance(account: Account): Boolean = account.balance != null

    /** The balance as currency, for example $1,250.00. */
    @JvmStatic
    fun currentBalanceText(account: Account): String = MoneyFormatter.formatCurrency(account.balance)

    /** The employee's per-pay-period contribution, or null when there is none. */
    @JvmStatic
    fun startInfoText(account: Account): String? =
        account.employeePerPayPeriodAmt.takeIf { it > 0.0 }?.let {
            SmartHsaApplication.get().getString(R.string.accounts_info_employee_per_pay_period, MoneyFormatter.formatCurrency(it))
        }

    /** The employer's per-pay-period contribution, or null when there is none. */
    @JvmStatic
    fun endInfoText(account: Account): String? =
        account.employerPerPayPeriodAmt.takeIf { it > 0.0 }?.let {
            SmartHsaApplication.get().getString(R.string.accounts_info_employer_per_pay_period, MoneyFormatter.formatCurrency(it))
        }

    /** The account this one was reassociated with, or null when it was not. */
    @JvmStatic
    fun infoRowExtraText(account: Account): String? =
        account.reassociationAcct?.trim()?.takeIf { it.isNotEmpty() }?.let {
            SmartHsaApplication.get().getString(R.string.accounts_info_reassociation, it)
        }

    /** The plan-year progress bar is shown for accounts with a plan year. */
    @JvmStatic
    fun showBalanceProgress(account: Account): Boolean = account.hasPlanDates

    /**
     * Days of the plan year already elapsed and the plan year's length in days, or null without a
     * plan year. The elapsed part is kept between 0 and the length.
     */
    @JvmStatic
    fun balanceProgressValues(account: Account): Pair<Number, Number>? {
        val start = account.planStartDate ?: return null
        val end = account.planEndDate ?: return null
        val total = TimeUnit.MILLISECONDS.toDays(end.time - start.time).coerceAtLeast(1L)
        val elapsed = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - start.time).coerceIn(0L, total)
        return Pair(elapsed, total)
    }

    /** Dormant accounts are greyed out; the others use the regular text color. */
    @JvmStatic
    @ColorRes
    fun balanceColorRes(account: Account): Int = if (account.isDormant) R.color.disabled_gray else R.color.black
}
