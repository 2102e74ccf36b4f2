package com.zenrador.fismobile.fragment.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.clickInDialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import com.flexsave.fismobile.R;
import com.google.android.material.tabs.TabLayout;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * From home, the accounts screen lists the accounts and its tabs filter them by plan year;
 * for a user with store partner ids it shows the store button, whose HSA store option opens the store.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsFragmentTest {

    /**
     * Replaced in each startBackend, so no backend state carries over from one test to the next.
     */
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
    public void tabsFilterTheAccountsAndAnEmptyFilterSaysSo() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        waitFor(() -> main.findViewById(R.id.home_view_accounts));
        click(main, R.id.home_view_accounts);
        // The tabs exist only once the accounts screen has been inflated after the click, so the
        // lookup is polled rather than done at once.
        TabLayout tabs = waitFor(() -> main.findViewById(R.id.tab_layout));

        selectTab(tabs, 0); // CURRENT
        // Both amounts must be on the selected page before the negative check below; otherwise
        // assertFalse could pass only because the page had not loaded yet.
        waitFor(() -> shownPage(main, "$2,450.75") && shownPage(main, "$1,320.00"));
        assertFalse(shownPage(main, "$85.40"));

        // currentPage turns tab index 2 into the third AccountsFilterType constant, so the tab
        // order and the enum order must stay aligned.
        selectTab(tabs, 2); // PREVIOUS
        waitFor(() -> shownPage(main, "$85.40"));
        assertFalse(shownPage(main, "$2,450.75"));

        selectTab(tabs, 1); // FUTURE: no account
        // The empty page is recognized by its empty-text view being shown with some text rather
        // than by an exact message, so rewording the string leaves the test intact.
        waitFor(() -> {
            View page = currentPage(main);
            TextView empty = page == null ? null : page.findViewById(R.id.account_list_empty_text);
            return empty != null && empty.isShown() && empty.getText().length() > 0;
        });
    }

    @Test
    public void theStoreButtonOfAPartnerUserOpensTheHsaStore() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        waitFor(() -> main.findViewById(R.id.home_view_accounts));
        click(main, R.id.home_view_accounts);
        // The store flow can start only once the settings button is shown, so the test waits for
        // that before clicking.
        waitFor(() -> main.findViewById(R.id.fab_settings) != null && main.findViewById(R.id.fab_settings).isShown());
        click(main, R.id.fab_settings);
        click(main, R.id.fab_main_icon);
        clickInDialog("Yes");
        // getNextStartedActivity stays null until the app starts the store, so it is polled; the
        // intent is recorded, not launched.
        Intent store = waitFor(() -> org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The utm_medium value is read from the utm_accounts string resource, so changing that
        // string changes the expected link as well.
        assertEquals("https://hsastore.com/?utm_source=app&utm_medium=" + main.getString(R.string.utm_accounts), store.getDataString());
    }

    /** The user info answering after the accounts: the store button still shows on the first visit. */
    @Test
    public void theStoreButtonShowsWhenTheUserInfoComesLast() throws Exception {
        // A new process: no user info is known yet.
        HomeFragment.shortUserInfo = null;
        // Holding back the short user-info answer makes the accounts arrive first; with
        // shortUserInfo cleared above, the screen cannot fall back on a value left by an earlier
        // test.
        backend.delay("user/current/short", 1000);
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        waitFor(() -> main.findViewById(R.id.home_view_accounts));
        click(main, R.id.home_view_accounts);
        // The test expects the button to show even though the user info arrives after the accounts
        // screen is up.
        waitFor(() -> main.findViewById(R.id.fab_settings) != null && main.findViewById(R.id.fab_settings).isShown());
    }

    private static void selectTab(TabLayout tabs, int index) {
        // Clicking the tab's own view goes through the same listener as a tap, and idling the main
        // looper runs the posted selection work before the next wait.
        tabs.getTabAt(index).view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view of the accounts page (AccountsListFragment) of the selected tab's filter. */
    private static View currentPage(ActivityMain main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab position is used as an ordinal: position 2 gives values()[2], and a position
        // past the last constant would throw.
        AccountsFilterType filter = AccountsFilterType.values()[tabs.getSelectedTabPosition()];
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment screen : host.getChildFragmentManager().getFragments()) {
                for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                    // The FILTER_TYPE argument is compared by identity with the enum constant,
                    // which holds because enum constants are singletons even after a Serializable
                    // round trip.
                    if (page instanceof AccountsListFragment && filter == page.requireArguments().getSerializable("FILTER_TYPE")) {
                        return page.getView();
                    }
                }
            }
        }
        // Null while no page for the selected filter is attached yet.
        return null;
    }

    private static boolean shownPage(ActivityMain main, String text) {
        return showsText(currentPage(main), text);
    }
}
