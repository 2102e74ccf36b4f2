package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.view.contribution.ContributionSummaryView

/**
 * One year's contribution summary on the account contributions page (current or previous year):
 * a [ContributionSummaryView] shown collapsed, hidden while there is no summary for the year.
 */
class ContributionByYearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val summaryView = ContributionSummaryView(context)

    init {
        addView(summaryView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    /**
     * Shows [summary] (a [ContributionByYear], as the view model's untyped year fields hold it);
     * anything else, null included, hides the view.
     */
    fun setContributionByYear(summary: Any?) {
        if (summary is ContributionByYear) {
            summaryView.bind(summary, false, true)
            summaryView.setVisible(true)
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }
}
