package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.common.MoneyFormatter
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

/**
 * What the employee and the employer put into the account each pay period; a line whose amount
 * is zero is hidden.
 */
class ContributionPerPayCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val employeeText = TextView(context)
    private val employerText = TextView(context)

    init {
        orientation = VERTICAL
        addView(employeeText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(employerText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the per pay period amounts of [account]. */
    fun setAccount(account: Account) {
        bindLine(employeeText, R.string.accounts_info_employee_per_pay_period, account.employeePerPayPeriodAmt)
        bindLine(employerText, R.string.accounts_info_employer_per_pay_period, account.employerPerPayPeriodAmt)
    }

    private fun bindLine(view: TextView, format: Int, amount: Double) {
        view.text = context.getString(format, MoneyFormatter.formatCurrency(amount))
        view.visibility = if (amount > 0.0) VISIBLE else GONE
    }
}
