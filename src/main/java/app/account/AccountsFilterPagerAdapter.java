/*
 * Feeds a ViewPager with fragments in one of two layouts, fixed by the constructor used. The mode
 * field picks the branch in getCount, getPageTitle and getItem, and source holds what that branch
 * needs: a Context for resolving tab titles, or a list of two page objects. In mode 0 getItem
 * creates a new AccountsListFragment for the filter type at that position.
 */
package app.account;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenrador.fismobile.fragment.account.AccountsListFragment;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;

import java.util.List;

import app.accountactivity.details.FilterTypeResources;
import app.pager.FirstPage;
import app.pager.PagerPage;
import app.pager.SecondPage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 titles one page per filter type; mode 1 holds two fixed pages without titles.
public final class AccountsFilterPagerAdapter extends FragmentStatePagerAdapter {

    public final int mode;
    /**
     * The constructors tie its runtime type to mode, a Context in mode 0 and a List of PagerPage
     * in mode 1, and each method casts it on that basis.
     */
    public final Object source;

    public AccountsFilterPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the shown page is resumed.
        super(fragmentManager, 1);
        this.mode = 0;
        this.source = context;
    }

    public AccountsFilterPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, the older visibility mode.
        super(fragmentManager, 0);
        this.mode = 1;
        // The two pages are built once here, so getItem always returns these same instances.
        this.source = CollectionsKt.listOf(new PagerPage[]{new FirstPage(), new SecondPage()});
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                // One page for each AccountsFilterType constant, in declaration order.
                return AccountsFilterType.values().length;
            default:
                // Matches the size of the two-page list built in the second constructor.
                return 2;
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        switch (this.mode) {
            case 0:
                // The position indexes values() directly, so it must be below the count returned
                // by getCount().
                AccountsFilterType accountsFilterType = AccountsFilterType.values()[i];
                String string = ((Context) this.source).getString(FilterTypeResources.getResId(accountsFilterType));
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(filterType.resId)");
                return string;
            default:
                return null;
        }
    }

    /**
     * Mode 0: the accounts tab of filter type {@code i}. Mode 1: the {@code i}-th fixed page.
     */
    @Override
    public final Fragment getItem(int i) {
        switch (this.mode) {
            case 0:
                return AccountsListFragment.newInstance(AccountsFilterType.values()[i]);
            default:
                // The cast needs FirstPage and SecondPage to be Fragment subclasses; otherwise it
                // throws ClassCastException.
                return (Fragment) ((List<?>) this.source).get(i);
        }
    }
}
