/*
 * Tests the add-e-mail opportunity from the notification center, against a BackendStandIn that is
 * started and stopped around each test. The test opens the opportunity, has a malformed address
 * refused by a dialog and then submits a well-formed one. It reads the success screen and taps its
 * button, then checks that the list has dropped the e-mail opportunity but kept the mobile one.
 */
package com.zenrador.fismobile.fragment.opportunities;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.notifications.NotificationCenterFragmentTest.openNotificationCenter;
import static com.zenrador.fismobile.fragment.notifications.NotificationCenterFragmentTest.row;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add-an-e-mail opportunity saves the address (one in the wrong form is refused) and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class AddEmailAddressFragmentTest {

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
    public void addingAnEmailCompletesTheOpportunityAndAWrongFormIsRefused() throws Exception {
        ActivityMain main = openNotificationCenter();
        // takesInput waits until the center accepts taps, so the click below reaches the row.
        waitFor(() -> row(main, "Add your e-mail address") != null && takesInput(main));
        row(main, "Add your e-mail address").performClick();
        waitFor(() -> shown(main, R.id.email_input));
        // This lacks the ".com" of the accepted address below and must bring up the refusal
        // dialog.
        type(main, R.id.email_input, "amy.jones@example");
        click(main, R.id.submit_button);
        waitFor(() -> dialogShows("Enter a valid e-mail address."));
        // Dismissed so that the second submit reaches the screen and the next waits do not find
        // this dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        type(main, R.id.email_input, "amy.jones@example.com");
        click(main, R.id.submit_button);
        // The success screen reads as words: its title, text and button label.
        View screen = main.getWindow().getDecorView();
        waitFor(() -> showsText(screen, main.getString(R.string.opportunity_add_email_success_title)) && showsText(screen, main.getString(R.string.opportunity_add_email_success_text)));
        // The success button closes the screen and goes back to the notification center.
        viewReading(screen, main.getString(R.string.opportunity_add_email_success_button)).performClick();
        // Idled so the return to the center is done before its rows are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The completed opportunity must be gone while the mobile one stays, so the list was
        // reloaded and not simply emptied.
        waitFor(() -> row(main, "Add a mobile phone") != null && row(main, "Add your e-mail address") == null);
    }

    /**
     * False when the view is absent or hidden, so waitFor holds until the input screen is really
     * up.
     */
    private static boolean shown(ActivityMain main, int id) {
        View view = main.findViewById(id);
        return view != null && view.isShown();
    }
}
