/*
 * Handles five home-screen click actions chosen by an integer code: resetting the accounts fab
 * flags and refreshing, opening the accounts screen, opening the profile, paging back, and opening
 * details for the account on the current page. The details branch links three parts: the
 * ViewPager's current index picks an Account from the AccountPagerAdapter's list, the account type
 * fixes the analytics detail type, and the same Account is bundled as menu arguments for
 * navigation. Every branch reads the fragment and its pager at click time, so a missing pager or
 * adapter turns the paging and details clicks into no-ops.
 */
package app.home.listeners;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.account.AccountMenuArgs;
import app.databinding.AccountsIncludeBinding;
import app.databinding.HomeBinding;

import adapters.AccountPagerAdapter;

import analytics.AccountEvent;
import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import analytics.DetailsType;
import analytics.EventSender;
import analytics.ObserverAction;
import analytics.SendAction;

import app.common.NavigationUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class HomeNavClickListener implements View.OnClickListener {
    /**
     * 0 fab flags and refresh, 1 accounts, 2 profile, 3 previous page; any other value opens
     * account details.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeNavClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        View firstIndicator;
        AccountsIncludeBinding accountsIncludeBinding;
        View secondIndicator;
        AccountsIncludeBinding accountsIncludeBinding2;
        DetailsType detailsType;
        AccountPagerAdapter pagerAdapter;
        List<Account> list;
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBinding homeBinding = homeFragment.binding;
                // i becomes 1 only when the first tab indicator exists and is INVISIBLE; a missing
                // binding leaves it 0.
                if (homeBinding != null && (accountsIncludeBinding2 = homeBinding.accountsInclude) != null && (firstIndicator = accountsIncludeBinding2.firstIndicator) != null && firstIndicator.getVisibility() == View.INVISIBLE) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    HomeBinding homeBinding2 = homeFragment.binding;
                    // fabExpanded is cleared only when both indicators are INVISIBLE; otherwise it
                    // keeps its previous value.
                    if (homeBinding2 != null && (accountsIncludeBinding = homeBinding2.accountsInclude) != null && (secondIndicator = accountsIncludeBinding.secondIndicator) != null && secondIndicator.getVisibility() == View.INVISIBLE) {
                        HomeFragment.fabExpanded = false;
                    }
                }
                // These are static fields of HomeFragment, so the flags are shared by every
                // instance, and they are set before refreshAccountsView runs.
                HomeFragment.fabHidden = true;
                homeFragment.refreshAccountsView();
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.handleAccountsClick();
                ActivityMain activityMain = NavigationUtils.getMainActivity(homeFragment2);
                String string = homeFragment2.getString(R.string.utm_accounts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.utm_accounts)");
                // The click is handled by the fragment first, then the accounts marker string from
                // resources is reported to the activity.
                activityMain.onAccountsSelected(string);
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                NavigationUtils.navigate(homeFragment3, R.id.profile2_graph, null, 6);
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                ViewPager pager = homeFragment4.getPager();
                // A missing pager yields -1 - 1 = -2, and page 0 yields -1; both fail the check
                // below, so paging back stops at the first page.
                int currentItem = (pager != null ? pager.getCurrentItem() : -1) - 1;
                if (currentItem >= 0) {
                    ViewPager pager2 = homeFragment4.getPager();
                    if (pager2 != null) {
                        pager2.setCurrentItem(currentItem);
                    }
                }
                return;
            default:
                HomeFragment homeFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment5, "this$0");
                ViewPager pager3 = homeFragment5.getPager();
                if (pager3 != null) {
                    int currentItem2 = pager3.getCurrentItem();
                    ViewPager pager4 = homeFragment5.getPager();
                    PagerAdapter adapter = pager4 != null ? pager4.getAdapter() : null;
                    // Any adapter that is not an AccountPagerAdapter is treated as absent, so no
                    // account is looked up.
                    if (!(adapter instanceof AccountPagerAdapter)) {
                        adapter = null;
                    }
                    pagerAdapter = (AccountPagerAdapter) adapter;
                    if (pagerAdapter != null && (list = pagerAdapter.accounts) != null) {
                        // getOrNull returns null for an index outside the list, for example index
                        // 3 in a three-account list, which skips tracking and navigation.
                        Account account = (Account) CollectionsKt.getOrNull(list, currentItem2);
                        if (account != null) {
                            AnalyticsTracker tracker = NavigationUtils.getActivityViewModel(homeFragment5).getAnalyticsLogger();
                            AnalyticsEvent event = ObserverAction.accountDetailsClick;
                            // HSA is tested before FSA, so an account reporting both is tracked as
                            // HSA; accounts that are neither send a null detail type.
                            if (account.isHSA()) {
                                detailsType = DetailsType.HSA_DETAILS;
                            } else if (account.isFSA()) {
                                detailsType = DetailsType.FSA_DETAILS;
                            } else {
                                detailsType = null;
                            }
                            AccountEvent accountEvent = new AccountEvent(account, detailsType);
                            Intrinsics.checkNotNullParameter(event, "event");
                            SendAction sendAction = new SendAction(tracker, accountEvent, event);
                            EventSender sender = tracker.sender;
                            // The three properties identify the account by flex key, type name and
                            // balance, all sent as strings; getAccountType must be non-null, or
                            // name() throws.
                            Pair[] pairs = new Pair[3];
                            pairs[0] = new Pair<>("Account ID", String.valueOf(account.getFlexKey()));
                            pairs[1] = new Pair<>("Account Type", account.getAccountType().name());
                            pairs[2] = new Pair<>("Account Balance", String.valueOf(account.getBalance()));
                            // Tracking is sent before navigation, through the sender held by the
                            // analytics logger together with a SendAction built from the same
                            // event.
                            sender.send(event, accountEvent, sendAction, MapsKt.mapOf(pairs));
                            // The Account and the DETAILS action travel to the account menu as a
                            // bundle.
                            NavigationUtils.navigate(homeFragment5, R.id.account_menu_fragment, new AccountMenuArgs(account, AccountAction.DETAILS).toBundle(), 4);
                        }
                    }
                }
                return;
        }
    }
}
