/*
 * Tests the notification center opened from home's bell for a user whose bell first shows 5,
 * against a fresh BackendStandIn for each test. One test lists the items, filters to unread, opens
 * a message and checks that home's count drops from 5 to 4. The other test marks five items read
 * by long press, sees the unread filter empty, and then marks one item unread again.
 * openNotificationCenter and row are public and are reused by the opportunity tests.
 */
package com.zenrador.fismobile.fragment.notifications;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.widget.TextView;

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

/** The notification center lists the user's messages and opportunities, filters them and marks them read or unread. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterFragmentTest {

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
    public void listsFiltersAndMarksReadWhichHomeCounts() throws Exception {
        ActivityMain main = openNotificationCenter();
        waitFor(() -> row(main, "Your claim was approved") != null && row(main, "Low balance alert") != null
                && row(main, "Add your e-mail address") != null && row(main, "Add a mobile phone") != null);
        click(main, R.id.radio_unread);
        // Under the unread filter the low balance row must vanish while the claim row stays;
        // takesInput waits until the screen accepts taps again.
        waitFor(() -> row(main, "Low balance alert") == null && row(main, "Your claim was approved") != null && takesInput(main));
        row(main, "Your claim was approved").performClick();
        waitFor(() -> showsText(main.getWindow().getDecorView(), "Your claim for Green Family Clinic was approved and paid."));
        main.onBackPressed();
        // Two back presses step back to home, where the bell count is read.
        main.onBackPressed();
        // Opening the claim message marked it read, so the count falls from 5 to 4.
        waitFor(() -> "4".equals(bellCount(main)));
    }

    @Test
    public void anUnreadFilterOfReadItemsLeavesNothingAndAnItemTurnsUnreadAgain() throws Exception {
        ActivityMain main = openNotificationCenter();
        // Each long press toggles an item's read state; after these five, the unread filter shows
        // nothing.
        for (String title : new String[]{"Your claim was approved", "Add your e-mail address", "Add a mobile phone",
                "Save on Lipitor 20 mg tablet", "Add your health insurance"}) {
            waitFor(() -> row(main, title) != null);
            row(main, title).performLongClick();
        }
        click(main, R.id.radio_unread);
        waitFor(() -> showsText(main.getWindow().getDecorView(), main.getString(R.string.notifications_none)));
        click(main, R.id.radio_all);
        waitFor(() -> row(main, "Add a mobile phone") != null);
        row(main, "Add a mobile phone").performLongClick();
        click(main, R.id.radio_unread);
        // The second long press turned this item unread again, so it comes back under the filter
        // while the read claim row does not.
        waitFor(() -> row(main, "Add a mobile phone") != null && row(main, "Your claim was approved") == null);
    }

    /** Signs in as a user with messages and opportunities, checks home's count and opens the bell. */
    public static ActivityMain openNotificationCenter() throws Exception {
        ActivityMain main = LoginScreens.signIn("ajones", "Notice#2024");
        // The bell shows 5 before anything is read; later checks in the tests compare against this
        // number.
        waitFor(() -> "5".equals(bellCount(main)));
        click(main, R.id.home_notifications_button);
        // Idled so the center's fragment is in place before callers look up its rows.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The notification center's row that reads [text], or null. */
    public static View row(ActivityMain main, String text) {
        // Searches the center's recycler_view and returns null when no row reads text, which tests
        // use to check that an item has left the list.
        return rowReading(main.findViewById(R.id.recycler_view), text);
    }

    private static String bellCount(ActivityMain main) {
        TextView count = main.findViewById(R.id.count_text);
        // Null when the count view is missing or hidden, so a wait for "4" or "5" holds until the
        // bell shows a number.
        return count == null || !count.isShown() ? null : count.getText().toString();
    }
}
