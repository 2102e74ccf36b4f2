package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.common.MoneyFormatter
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import contribution.ui.ContributionSummaryRelayout
import org.threeten.bp.Year

/**
 * Summary of an HSA's contributions for one year (layout contribution_summary): the amount
 * contributed with its progress towards the IRS limit and, side by side, what can still be
 * contributed ([leftText]) and the limit ([rightText]). The switch expands the breakdown of
 * employee and employer contributions.
 */
class ContributionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView
    private val amountText: TextView
    private val progress: ProgressBar
    private val employeeText: TextView
    private val employerText: TextView
    private val modeSwitch: CompoundButton

    /** What can still be contributed this year. */
    @JvmField
    val leftText: TextView

    /** The year's contribution limit. */
    @JvmField
    val rightText: TextView

    private var summary: ContributionByYear? = null

    /** The account and the tax year whose contributions are shown; see [setDate]. */
    private var account: Account? = null
    private var year: Year? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.contribution_summary, this, true)
        titleText = findViewById<TextView>(R.id.textView13)!!
        amountText = findViewById<TextView>(R.id.contributions_amount)!!
        progress = findViewById<ProgressBar>(R.id.contribution_progress)!!
        leftText = findViewById<TextView>(R.id.can_contribute_amount)!!
        rightText = findViewById<TextView>(R.id.irs_limit_amount)!!
        employeeText = findViewById<TextView>(R.id.textView23)!!
        employerText = findViewById<TextView>(R.id.textView24)!!
        modeSwitch = findViewById<CompoundButton>(R.id.contributionModeSwitcher)!!
        progress.max = PROGRESS_MAX
        modeSwitch.setOnCheckedChangeListener { _, expanded ->
            summary?.let { bind(it, expanded, true) }
        }
    }

    /** The account the summary is for; without one the summary is hidden. */
    fun setAccount(account: Account?) {
        this.account = account
        titleText.text = account?.displayHeader
        setVisible(account != null)
        showYear()
    }

    /**
     * The tax year to show: the account's contributions of [year], or an empty summary of that year
     * when it has none yet. Shown once an account with a contribution summary is set.
     */
    fun setDate(year: Year) {
        this.year = year
        showYear()
    }

    private fun showYear() {
        val year = year ?: return
        val summaries = account?.contributionSummary ?: return
        bind(summaries[year.value] ?: ContributionByYear.createEmptyObject(year.value), modeSwitch.isChecked, true)
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Shows [contribution]; [expanded] also shows the employee and employer breakdown. With
     * [relayout] the two columns are bound again once laid out if they wrapped unevenly.
     */
    fun bind(contribution: ContributionByYear, expanded: Boolean, relayout: Boolean) {
        summary = contribution
        amountText.text = MoneyFormatter.formatCurrency(contribution.totalContributions)
        progress.progress = if (contribution.contributionLimit > 0.0) {
            ((contribution.totalContributions / contribution.contributionLimit) * PROGRESS_MAX).toInt().coerceIn(0, PROGRESS_MAX)
        } else 0
        leftText.text = MoneyFormatter.formatCurrency(contribution.remainingContribution)
        rightText.text = MoneyFormatter.formatCurrency(contribution.contributionLimit)
        employeeText.text = MoneyFormatter.formatCurrency(contribution.employeeContributions)
        employerText.text = MoneyFormatter.formatCurrency(contribution.employerContributions)
        val detailVisibility = if (expanded) VISIBLE else GONE
        employeeText.visibility = detailVisibility
        employerText.visibility = detailVisibility
        if (modeSwitch.isChecked != expanded) {
            modeSwitch.isChecked = expanded
        }
        if (relayout) {
            post(ContributionSummaryRelayout(this, contribution, expanded))
        }
    }

    private companion object {
        const val PROGRESS_MAX = 1000
    }
}
