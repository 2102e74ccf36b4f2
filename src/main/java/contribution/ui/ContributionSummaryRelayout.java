/*
 * Runs after the summary view has laid out, compares how many lines its left and right text
 * columns wrapped to, and rebinds the view with the captured contribution and expanded flag when
 * the counts differ. The third bind argument is passed as false on every rebind.
 */
package contribution.ui;

import android.widget.TextView;

import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionSummaryRelayout implements Runnable {
    public final ContributionSummaryView view;
    public final ContributionByYear contributionByYear;
    public final boolean expanded;

    public ContributionSummaryRelayout(ContributionSummaryView view, ContributionByYear contributionByYear, boolean expanded) {
        this.view = view;
        this.contributionByYear = contributionByYear;
        this.expanded = expanded;
    }

    @Override
    public final void run() {
        ContributionSummaryView contributionSummaryView = this.view;
        Intrinsics.checkNotNullParameter(contributionSummaryView, "this$0");
        ContributionByYear contribution = this.contributionByYear;
        Intrinsics.checkNotNullParameter(contribution, "$contributionByCurrentYear");
        TextView textView = contributionSummaryView.leftText;
        int lineCount = textView.getLineCount();
        TextView textView2 = contributionSummaryView.rightText;
        // Since max is the larger of the two counts, the check below is true exactly when they
        // differ: 2 and 3 lines rebind, while 3 and 3 do not.
        int max = Math.max(lineCount, textView2.getLineCount());
        // Rebind when the two columns wrapped to different line counts
        if (textView2.getLineCount() < max || textView.getLineCount() < max) {
            contributionSummaryView.bind(contribution, this.expanded, false);
        }
    }
}
