/*
 * The tests reach the mark-as-paid screen two ways: from the activity list's menu with a ticked
 * row through openMarkAsPaid, or from an item's details through markFromDetails. They then check
 * the row's status text and the balance on the home screen. One test changes the backend outside
 * the app with a direct HTTP PUT that carries the app's own stored token, so the app's later
 * confirmation meets an item that is already marked.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An expense eligible for reimbursement is marked as paid from the activity list, or from its details and undone there. */
@RunWith(RobolectricTestRunner.class)
public class MarkAsPaidFragmentTest {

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
    public void marksAnExpenseAsPaid() throws Exception {
        ActivityMain main = openMarkAsPaid("Vision Center");
        ActivityScreens.clickText(ActivityScreens.screen(main), main.getString(R.string.mark_as_paid_confirm_yes));
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityFragment);
        // The row is polled on the list until it reads the paid status.
        waitFor(() -> showsText(ActivityScreens.tallRow(main.findViewById(R.id.rows), "Vision Center"), "Paid out of pocket"));
    }

    @Test
    public void anExpenseAlreadyPaidIsNotMarkedAgain() throws Exception {
        ActivityMain main = openMarkAsPaid("Vision Center");
        // Meanwhile the expense is marked as paid elsewhere (the web portal, with the same session).
        assertEquals(200, markPaidElsewhere("E-4001"));
        ActivityScreens.clickText(ActivityScreens.screen(main), main.getString(R.string.mark_as_paid_confirm_yes));
        // The error dialog's title shows that the app reported the backend's refusal instead of
        // going back to the list.
        waitFor(() -> dialogShows(main.getString(R.string.mark_as_paid_error_title)));
    }

    @Test
    public void aPaidMarkSetFromTheDetailsIsUndoneThereAndTheBalanceFollows() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        markFromDetails(main, R.string.account_activity_mark_as_paid, "Paid out of pocket");
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back on the home screen, marking the expense paid lowers the shown balance from 1,320.00
        // to 1,110.00, a drop of 210.00.
        waitFor(() -> showsText(main.findViewById(R.id.home_accounts_pager), "$1,110.00"));

        // Going back left the list, so it is reopened from the side menu before the mark is
        // undone.
        ActivityScreens.showActivityFromMenu(main);
        markFromDetails(main, R.string.Unmark_as_paid_title, "Eligible for reimbursement");
        main.getOnBackPressedDispatcher().onBackPressed();
        // Undoing the mark brings the balance back to 1,320.00, the same as before the first mark.
        waitFor(() -> showsText(main.findViewById(R.id.home_accounts_pager), "$1,320.00"));
    }

    /** Opens Vision Center's details, taps [action] and Yes; back on the list, its row reads [status]. */
    private static void markFromDetails(ActivityMain main, int action, String status) throws Exception {
        ActivityScreens.clickRow(main, "Vision Center");
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityDetailsFragment);
        ActivityScreens.clickMenu(main, R.id.horizontal_menu, main.getString(action));
        waitFor(() -> ActivityScreens.current(main) instanceof MarkAsPaidFragment);
        // Yes returns to the details rather than the list, so one more back is needed before the
        // row's new status can be checked.
        ActivityScreens.clickText(ActivityScreens.screen(main), main.getString(R.string.mark_as_paid_confirm_yes));
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityDetailsFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityFragment);
        waitFor(() -> showsText(ActivityScreens.tallRow(main.findViewById(R.id.rows), "Vision Center"), status));
    }

    /** Opens the activity, picks Mark as paid, ticks the row reading [text] and taps the footer. */
    private static ActivityMain openMarkAsPaid(String text) throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.activityRow(main, text);
        ActivityScreens.clickMenu(main, R.id.menu, main.getString(R.string.account_activity_mark_as_paid));
        // The checkbox shows only once the menu entry has switched the list into selection mode,
        // so it is polled until it is shown in the target row.
        View box = waitFor(() -> {
            View row = ActivityScreens.tallRow(main.findViewById(R.id.rows), text);
            View found = row == null ? null : row.findViewById(R.id.checkbox);
            return found != null && found.isShown() ? found : null;
        });
        box.performClick();
        ShadowLooper.idleMainLooper();
        // Clicked after the looper has idled, so the tick above is registered before the footer
        // submits.
        main.findViewById(R.id.footer).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> ActivityScreens.current(main) instanceof MarkAsPaidFragment);
        return main;
    }

    private static int markPaidElsewhere(String claimId) throws Exception {
        // getToken reads the token the app stored at sign-in, so the call below acts in the same
        // session as the app.
        String token = app.accountactivity.calc.AppHelpers.getToken(org.robolectric.RuntimeEnvironment.getApplication());
        // A trailing slash on the api.endpoint property is stripped so the base joins the path
        // with exactly one slash; "base/" becomes "base".
        URL url = new URL(System.getProperty("api.endpoint").replaceAll("/$", "")
                + "/ServiceProvider/services/participant/activity/TPA01/EMP01/E1001/paid?claimId=" + claimId + "&paid=true");
        HttpURLConnection call = (HttpURLConnection) url.openConnection();
        call.setRequestMethod("PUT");
        // The app keeps the session token as the header value ("Bearer ...").
        call.setRequestProperty("Authorization", token);
        // getResponseCode sends the request and returns only the status; the body is not read.
        return call.getResponseCode();
    }
}
