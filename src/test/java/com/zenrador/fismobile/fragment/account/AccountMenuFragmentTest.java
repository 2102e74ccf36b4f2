package com.zenrador.fismobile.fragment.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;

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

/** Job 20: a home account card opens the account's details hub on its DETAILS tab with the coverage period. */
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
}
