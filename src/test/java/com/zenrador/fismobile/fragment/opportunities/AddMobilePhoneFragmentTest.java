/*
 * Tests the add-a-mobile-phone opportunity from the notification center, against a BackendStandIn
 * that is started and stopped around each test. A number of the wrong length is refused with a
 * dialog, and a 10-digit number is accepted. The test then reads the success screen and taps its
 * button, and checks that home's bell count drops from 5 to 4.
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

/** The add-a-mobile-phone opportunity saves the number (one in the wrong form is refused) and leaves home's count. */
@RunWith(RobolectricTestRunner.class)
public class AddMobilePhoneFragmentTest {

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
    public void addingAPhoneCompletesTheOpportunityAndAWrongFormIsRefused() throws Exception {
        ActivityMain main = openNotificationCenter();
        // takesInput waits until the center accepts taps, so the click below reaches the row.
        waitFor(() -> row(main, "Add a mobile phone") != null && takesInput(main));
        row(main, "Add a mobile phone").performClick();
        waitFor(() -> shown(main, R.id.phone_input));
        // "555-12" has 5 digits, half of the 10 the dialog asks for.
        type(main, R.id.phone_input, "555-12");
        click(main, R.id.submit_button);
        waitFor(() -> dialogShows("Enter a mobile number of 10 digits."));
        // Dismissed so that the second submit reaches the screen and the later waits do not find
        // this dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // Ten digits once the brackets, space and dash are left out, so the number is accepted.
        type(main, R.id.phone_input, "(555) 222-3333");
        click(main, R.id.submit_button);
        // The success screen reads as words: its title, text and button label.
        View screen = main.getWindow().getDecorView();
        waitFor(() -> showsText(screen, main.getString(R.string.opportunity_add_mobile_phone_success_title)) && showsText(screen, main.getString(R.string.opportunity_add_mobile_phone_success_text)));
        // The success button closes the screen.
        viewReading(screen, main.getString(R.string.opportunity_add_mobile_phone_success_button)).performClick();
        // Idled so the screen change is done before the bell count is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Home's bell no longer counts the completed opportunity.
        waitFor(() -> shown(main, R.id.count_text) && "4".contentEquals(((android.widget.TextView) main.findViewById(R.id.count_text)).getText()));
    }

    /**
     * False when the view is absent or hidden; the bell check uses it to wait until the count
     * shows.
     */
    private static boolean shown(ActivityMain main, int id) {
        View view = main.findViewById(id);
        return view != null && view.isShown();
    }
}
