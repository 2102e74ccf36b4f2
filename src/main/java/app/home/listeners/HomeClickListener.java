/*
 * Routes clicks on the home screen to one of six actions picked by an integer code given at
 * construction: opening the drawer, selecting the accounts sort tab, opening notifications, paging
 * forward, opening opportunities, or opening repayment. Each branch reads its state from the held
 * HomeFragment at click time, so one class can back several views that differ only in code.
 * Binding lookups are null-checked link by link, so clicks after the view is torn down skip the
 * icon updates instead of failing.
 */
package app.home.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;
import analytics.ObserverAction;
import analytics.OpportunityEvent;

import app.databinding.AccountsIncludeBinding;
import app.databinding.HomeBinding;

import app.common.NavigationUtils;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 drawer, 1 accounts sort, 2 notifications, 3 next page, 4
     * opportunities; any other value, including negatives, opens repayment.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment;
        AccountsIncludeBinding accountsIncludeBinding;
        ImageView secondIcon;
        HomeFragment homeFragment2;
        AccountsIncludeBinding accountsIncludeBinding2;
        ImageView firstIcon;
        ActivityMain activityMain;
        String string;
        ViewPager pager;
        HomeFragment homeFragment3;
        ViewPager pager2;
        ViewGroup viewGroup;
        HomeFragment homeFragment4;
        OpportunitySummary opportunitySummary;
        HomeFragment homeFragment5;
        HomeFragment homeFragment6;
        switch (this.action) {
            case 0:
                homeFragment5 = this.fragment;
                // Kotlin's null check throws if the listener was built with a null fragment, so a
                // bad construction fails at the first click rather than deeper inside navigation.
                Intrinsics.checkNotNullParameter(homeFragment5, "this$0");
                NavigationUtils.getMainActivity(homeFragment5).toggleDrawer();
                return;
            case 1:
                homeFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                HomeBinding homeBinding = homeFragment4.binding;
                // Sets the first tab icon only if binding, accounts include and icon are all
                // present; the chained assignments stop at the first null.
                if (!(homeBinding == null || (accountsIncludeBinding2 = homeBinding.accountsInclude) == null || (firstIcon = accountsIncludeBinding2.firstIcon) == null)) {
                    firstIcon.setImageResource(R.drawable.ic_accounts_tab_left);
                }
                HomeBinding homeBinding2 = homeFragment4.binding;
                if (!(homeBinding2 == null || (accountsIncludeBinding = homeBinding2.accountsInclude) == null || (secondIcon = accountsIncludeBinding.secondIcon) == null)) {
                    secondIcon.setImageResource(R.drawable.ic_accounts_tab_right);
                }
                activityMain = NavigationUtils.getMainActivity(homeFragment4);
                // After both tab images are swapped, the accounts marker string resolved from
                // resources is passed to the activity's sort callback.
                string = homeFragment4.getString(R.string.utm_accounts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.utm_accounts)");
                activityMain.onAccountsSortSelected(string);
                return;
            case 2:
                homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AnalyticsTracker.trackEvent(NavigationUtils.getActivityViewModel(homeFragment).getTracker(), ObserverAction.notificationsIconClick);
                // Analytics is recorded before navigating, so the event is logged even if
                // navigation then throws.
                NavigationUtils.navigate(homeFragment, R.id.notification_center_graph, null, 6);
                return;
            case 3:
                homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                pager = homeFragment2.getPager();
                // A missing pager gives -1 here and 0 below; -1 < 0 passes the check, but the
                // second null test then skips the page change.
                int currentItem = pager != null ? pager.getCurrentItem() : -1;
                viewGroup = homeFragment2.getPager();
                // Only advance while a following page exists.
                if (currentItem < (viewGroup != null ? viewGroup.getChildCount() : 0)) {
                    // Example: on page 1 with 3 child views, 1 < 3, so the pager moves to page 2;
                    // the bound used is the pager's child view count.
                    pager2 = homeFragment2.getPager();
                    if (pager2 != null) {
                        currentItem++;
                        pager2.setCurrentItem(currentItem);
                    }
                }
                return;
            case 4:
                homeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                // Reads the current opportunity summary without observing it; if no value has
                // arrived yet, only the generic opportunities click is tracked.
                opportunitySummary = (OpportunitySummary) homeFragment3.getViewModel().getOpportunityEvents().getValue();
                if (opportunitySummary != null) {
                    // Count and score are boxed into the event together with a fixed view-all
                    // label.
                    NavigationUtils.getActivityViewModel(homeFragment3).getTracker().track(ObserverAction.opportunitySummaryClick, new OpportunityEvent(Integer.valueOf(opportunitySummary.getCount()), Integer.valueOf(opportunitySummary.getScore()), "view all", 8));
                }
                AnalyticsTracker.trackEvent(NavigationUtils.getActivityViewModel(homeFragment3).getTracker(), ObserverAction.opportunitiesClick);
                NavigationUtils.navigate(homeFragment3, R.id.notification_center_graph, null, 6);
                return;
            default:
                homeFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment6, "this$0");
                // Every code outside 0 to 4 lands here and opens the repayment graph.
                NavigationUtils.navigate(homeFragment6, R.id.online_repayment_graph, null, 6);
                return;
        }
    }
}
