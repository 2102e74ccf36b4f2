package com.zenrador.fismobile.fragment.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openHomeAccount;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A home account card opens the account's details hub on its DETAILS tab with the coverage
 * period and the account's interval trackers; a tracker tells how much of its limit is used.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void anAccountCardOpensItsDetailsWithTheCoveragePeriod() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        // Yields null until the pager exists and holds at least one card, so waitFor keeps polling
        // until then.
        ViewPager cards = waitFor(() -> {
            ViewPager pager = main.findViewById(R.id.home_accounts_pager);
            return pager != null && pager.getChildCount() > 0 ? pager : null;
        });
        ((account.ui.AccountCardView) cards.getChildAt(0)).getAccountLayout().performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.account_menu_fragment);
        View menu = main.findViewById(R.id.account_menu_pager);
        waitFor(() -> showsText(main.findViewById(R.id.account_title), "Health Savings Account")
                && showsText(menu, "Health Savings Account 2026: 01/01/2026 - 12/31/2026"));
    }

    @Test
    public void theHsaDetailsListItsIntervalTrackers() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        // Both tracker labels are built from the current year, so the expected text stays correct
        // whichever year the test runs in.
        int year = java.time.Year.now().getValue();
        String firstHalf = "First half: 01/01/" + year + " - 06/30/" + year;
        // Waits until the second-half row is present, then returns the first-half row; this yields
        // null while the list is absent or hidden.
        View row = waitFor(() -> {
            ViewGroup list = main.findViewById(R.id.expand_list);
            return list != null && list.isShown() && rowReading(list, "Second half: 07/01/" + year + " - 12/31/" + year) != null
                    ? rowReading(list, firstHalf) : null;
        });
        row.performClick();
        // The dialog states the usage: $400.00 used of a $1,500.00 limit leaves $1,100.00
        // remaining.
        waitFor(() -> dialogShows("$400.00 of $1,500.00 used, $1,100.00 remaining"));
    }
}
