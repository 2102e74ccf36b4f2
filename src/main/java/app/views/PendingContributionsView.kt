package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.common.MoneyFormatter
import com.zenrador.fismobile.repository.model.contribution.Contribution
import java.text.DateFormat

/**
 * The account's contributions that have not settled yet, one row each: the date, the amount and
 * the status the server gave.
 */
class PendingContributionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /** Replaces the rows with one per contribution of [contributions]. */
    fun setContributions(contributions: List<Contribution>) {
        removeAllViews()
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        for (contribution in contributions) {
            val row = TextView(context)
            row.text = listOfNotNull(
                contribution.contributionDate?.let { dateFormat.format(it) },
                MoneyFormatter.formatCurrency(contribution.amount),
                contribution.status
            ).joinToString("  ")
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
