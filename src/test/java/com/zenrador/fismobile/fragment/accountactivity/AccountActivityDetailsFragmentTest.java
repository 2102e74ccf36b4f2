/*
 * Both tests reach the details screen by clicking a row of the account activity list opened
 * through ActivityScreens. They wait for the details fragment and a known amount to show, then
 * work with the screen's horizontal menu. Marking returns to the list, where the row's status text
 * shows the change was stored.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertFalse;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An activity row opens the item's details with its amounts; a card swipe under review is marked ineligible. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityDetailsFragmentTest {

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
    public void marksACardSwipeIneligibleFromItsDetails() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.clickRow(main, "Walgreens");
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityDetailsFragment);
        // Waiting for the amount, and not just the fragment, makes sure the details have loaded
        // before the menu is used.
        waitFor(() -> ActivityScreens.showsPart(main.findViewById(R.id.details_container), "18.25"));

        ActivityScreens.clickMenu(main, R.id.horizontal_menu, main.getString(R.string.str_mark_as_ineligible));
        waitFor(() -> dialogShows(main.getString(R.string.marked_as_ineligible)));
        // The OK button is found by its text inside the latest dialog's window.
        ActivityScreens.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.ok));

        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityFragment);
        // The row is polled until it reads the new status, because the list shows it only after it
        // has reloaded.
        waitFor(() -> showsText(ActivityScreens.tallRow(main.findViewById(R.id.rows), "Walgreens"), "Ineligible purchase"));
    }

    @Test
    public void onlyASwipeUnderReviewOffersMarkingIneligible() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.clickRow(main, "Adams Family Practice");
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityDetailsFragment);
        waitFor(() -> ActivityScreens.showsPart(main.findViewById(R.id.details_container), "120.00"));
        // Checked only after the amount shows, so a missing entry means the menu was built for
        // this item, not that it was still loading.
        assertFalse(ActivityScreens.showsPart(main.findViewById(R.id.horizontal_menu), main.getString(R.string.str_mark_as_ineligible)));
    }
}
