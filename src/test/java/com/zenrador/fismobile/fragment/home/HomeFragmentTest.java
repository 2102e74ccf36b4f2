/*
 * Signs in through LoginScreens and checks home against the accounts and notices that the
 * BackendStandIn serves. Each check waits with waitFor instead of asserting at once, because the
 * greeting, the cards and the counts arrive after the activity is set up. The sign-out test reads
 * the access token before leaving. Afterwards it calls the current-user endpoint directly with
 * that token and expects the server to refuse it.
 */
package com.zenrador.fismobile.fragment.home;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.clickInDialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * After sign-in, home greets the user by name and shows each account with its balance; its
 * arrow shows the next account, its sort icons open the accounts, and its opportunities card shows
 * the count of open opportunities and opens the notification center.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
    public void homeGreetsTheUserAndShowsEachAccountWithItsBalance() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        View root = main.getWindow().getDecorView();
        // Searching from the decor view finds the greeting wherever home places it.
        waitFor(() -> showsText(root, "Hello, John"));
        View pager = main.findViewById(R.id.home_accounts_pager);
        // showsText matches whole texts only, so each balance must be formatted exactly as
        // written, such as $2,450.75.
        waitFor(() -> showsText(pager, "Health Savings Account") && showsText(pager, "$2,450.75")
                && showsText(pager, "Health Care FSA") && showsText(pager, "$1,320.00") && showsText(pager, "$85.40"));
    }

    @Test
    public void theArrowShowsTheNextAccountAndASortIconOpensTheAccounts() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        // The pager is returned only once it holds more than one card, so the arrow has a next
        // card to move to.
        ViewPager pager = waitFor(() -> {
            ViewPager cards = main.findViewById(R.id.home_accounts_pager);
            return cards != null && cards.getChildCount() > 1 ? cards : null;
        });
        click(main, R.id.home_next_account);
        // Item 1 is the second card: one press of the arrow moves one card forward from the first.
        waitFor(() -> pager.getCurrentItem() == 1);
        click(main, R.id.first_icon);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.accounts_fragment);
    }

    @Test
    public void theOpportunitiesCardCountsTheOpenOpportunitiesAndOpensTheNotificationCenter() throws Exception {
        // This test uses a different seeded user, whose data has open opportunities.
        ActivityMain main = LoginScreens.signIn("ajones", "Notice#2024");
        View card = main.findViewById(R.id.opportunities_include);
        // The count is part of a single text, so the whole string must read exactly this.
        waitFor(() -> showsText(card, "Open opportunities: 4"));
        click(main, R.id.opportunities_include);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.notification_center_fragment);
    }

    /** Sign-out: back on home asks, the answer logs out to the landing screen, and the session's token is refused. */
    @Test
    public void backOnHomeLogsOut() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        waitFor(() -> showsText(main.getWindow().getDecorView(), "Hello, John"));
        // The token is read while the session is still live, so it can be replayed after logout.
        String token = new app.common.ApiAuthenticationProvider().getAccessToken();
        // On home, back asks whether to log out instead of leaving; the dialog's logout button is
        // then pressed.
        main.getOnBackPressedDispatcher().onBackPressed();
        clickInDialog(main.getString(R.string.home_logout));
        // Logging out starts the login activity, which is built from that intent so the landing
        // screen can be checked.
        Intent next = started(main, ActivityLogin.class);
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, next).setup().get();
        waitFor(() -> login.findViewById(R.id.login_text) != null && login.findViewById(R.id.login_text).isShown());
        java.net.HttpURLConnection call = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/ServiceProvider/services/user/current").openConnection();
        call.setRequestProperty("Authorization", token);
        // A 401 shows that the server no longer accepts the old token, not just that the app
        // dropped it.
        assertEquals(401, call.getResponseCode());
    }
}
