package uisupport

import android.view.View
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary

/** Shows the number of open opportunities of [summary] in the fragment's number badge. */
fun OpportunitiesFragment.updateSummary(summary: OpportunitySummary) {
    findNumberContainer()?.apply {
        text = summary.count.toString()
        visibility = View.VISIBLE
    }
}
