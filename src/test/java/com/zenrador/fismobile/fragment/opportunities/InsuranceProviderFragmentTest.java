/*
 * Robolectric tests that drive the health-insurance opportunity end to end against a backend
 * started before and stopped after each test. Both tests reach the carrier list through
 * openInsuranceProvider, which goes through the notification center and waits until a known
 * carrier row appears. search then sets the SearchView query and drains the main looper so the
 * filter has run before any wait. carrier and shownText return null for absent or hidden views, so
 * each waitFor condition can poll for a row or message to appear or to vanish.
 */
package com.zenrador.fismobile.fragment.opportunities;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.notifications.NotificationCenterFragmentTest.openNotificationCenter;
import static com.zenrador.fismobile.fragment.notifications.NotificationCenterFragmentTest.row;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The add-my-insurance opportunity: search a carrier, pick its plan, confirm; a search with no match shows the empty state, and a later search finds carriers again. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceProviderFragmentTest {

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
    public void aSearchedCarriersPlanIsSavedAndTheOpportunityCloses() throws Exception {
        ActivityMain main = openInsuranceProvider();
        search(main, "blue");
        // Waiting for the unmatched carrier to drop out as well as the match to show ensures the
        // list has really been filtered, not merely still holding the full load, before a row is
        // clicked.
        waitFor(() -> carrier(main, "Aetna") == null && carrier(main, "Blue Cross Blue Shield") != null);
        carrier(main, "Blue Cross Blue Shield").performClick();
        // viewReading is polled until the plan row is drawn inside the plan group; the view it
        // returns is then clicked.
        waitFor(() -> viewReading(main.findViewById(R.id.plan_group), "HMO Blue")).performClick();
        click(main, R.id.submit_button);
        // The continue button reading "Home" marks the confirmation step reached after submit.
        waitFor(() -> "Home".equals(shownText(main, R.id.continue_button)));
        click(main, R.id.continue_button);
        waitFor(() -> main.findViewById(R.id.home_notifications_button) != null
                && main.findViewById(R.id.home_notifications_button).isShown());
        click(main, R.id.home_notifications_button);
        // One opportunity must still be listed while the completed one is gone, so the condition
        // shows the list was reloaded rather than simply emptied.
        waitFor(() -> row(main, "Add a mobile phone") != null && row(main, "Add your health insurance") == null);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyStateAndALaterSearchFindsCarriersAgain() throws Exception {
        ActivityMain main = openInsuranceProvider();
        search(main, "zzz");
        // Passes only when no carrier row and the visible empty-state text are shown together.
        waitFor(() -> carrier(main, "Aetna") == null && shownText(main, R.id.carrier_empty_text) != null);
        // Each search filters every loaded carrier, not the last result.
        search(main, "aet");
        waitFor(() -> carrier(main, "Aetna") != null && shownText(main, R.id.carrier_empty_text) == null);
    }

    /** Opens the insurance opportunity from the bell and waits for the carriers. */
    private static ActivityMain openInsuranceProvider() throws Exception {
        ActivityMain main = openNotificationCenter();
        // The row alone is not enough: the condition also waits on takesInput before the row is
        // clicked.
        waitFor(() -> row(main, "Add your health insurance") != null && takesInput(main));
        row(main, "Add your health insurance").performClick();
        waitFor(() -> carrier(main, "Aetna") != null);
        return main;
    }

    private static void search(ActivityMain main, String text) {
        ((SearchView) main.findViewById(R.id.search_carrier)).setQuery(text, false);
        // Drains tasks queued on the main looper so the query change has been handled before the
        // caller starts waiting.
        ShadowLooper.idleMainLooper();
    }

    private static View carrier(ActivityMain main, String name) {
        // Null when no row in the carrier list reads the name, which is what the waits compare
        // against.
        return rowReading(main.findViewById(R.id.carrier_list), name);
    }

    private static String shownText(ActivityMain main, int id) {
        TextView view = main.findViewById(id);
        // Null both for a missing view and for a hidden one, so the empty-state check treats
        // either as no message shown.
        return view == null || !view.isShown() ? null : view.getText().toString();
    }
}
