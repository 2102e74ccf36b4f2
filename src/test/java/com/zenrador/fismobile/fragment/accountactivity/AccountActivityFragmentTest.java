/*
 * Both tests open the side-menu activity list through ActivityScreens and probe rows with tallRow.
 * tallRow lays the list out tall enough for every row, so a missing row is absent from the data
 * rather than scrolled off. Filters go through the filter dialog, passed as group and entry pairs.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNull;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side menu's account activity lists this year's items, a filter narrows them, the historical list has last year's. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityFragmentTest {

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
    public void listsFiltersAndShowsLastYearsActivity() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.activityRow(main, "CVS Pharmacy");
        ActivityScreens.activityRow(main, "Adams Family Practice");
        // Checked only after two rows have shown, so the list has loaded and the missing row
        // belongs to another year.
        assertNull(ActivityScreens.tallRow(main.findViewById(R.id.rows), "City Hospital"));

        ActivityScreens.filter(main, main.getString(R.string.filter_dialog_payment_type), "Card swipe");
        // The filtered list refreshes after the dialog closes, so the vanishing row is polled for
        // instead of asserted at once.
        waitFor(() -> ActivityScreens.tallRow(main.findViewById(R.id.rows), "Adams Family Practice") == null);
        ActivityScreens.activityRow(main, "Walgreens");

        ActivityScreens.clickMenu(main, R.id.menu, main.getString(R.string.account_activity_historical));
        waitFor(() -> ActivityScreens.current(main) instanceof HistoricalAccountActivityFragment);
        ActivityScreens.activityRow(main, "City Hospital");
    }

    @Test
    public void aFilterThatMatchesNothingLeavesTheListEmpty() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.activityRow(main, "CVS Pharmacy");
        // Groups narrow together: no deposit needs a receipt.
        ActivityScreens.filter(main, main.getString(R.string.filter_dialog_payment_type), "Deposit",
                main.getString(R.string.filter_dialog_status), "Needs receipt");
        // The adapter count is read directly, because an empty list has no row for tallRow to
        // find.
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.rows)).getAdapter().getItemCount() == 0);
    }
}
