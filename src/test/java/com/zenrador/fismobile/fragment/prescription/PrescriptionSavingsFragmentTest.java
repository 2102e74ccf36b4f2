/*
 * A Robolectric test that opens a prescription-savings opportunity from the notification center,
 * waits for its pharmacy text and phone number, and presses call. The dial intent is read back
 * from the activity's shadow instead of being launched, so the test checks the action and the tel:
 * URI directly. The backend runs only for this test.
 */
package com.zenrador.fismobile.fragment.prescription;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.notifications.NotificationCenterFragmentTest.openNotificationCenter;
import static com.zenrador.fismobile.fragment.notifications.NotificationCenterFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cheaper-prescription opportunity shows its saving and calls the suggested pharmacy. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionSavingsFragmentTest {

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
    public void showsTheSavingAndDialsThePharmacy() throws Exception {
        ActivityMain main = openNotificationCenter();
        // takesInput is part of the condition, so the row is clicked only after that check passes
        // as well.
        waitFor(() -> row(main, "Save on Lipitor 20 mg tablet") != null && takesInput(main));
        row(main, "Save on Lipitor 20 mg tablet").performClick();
        View screen = main.getWindow().getDecorView();
        // Both the generic-pharmacy text and the phone number must be on screen before the call
        // button is pressed.
        waitFor(() -> showsText(screen, main.getString(R.string.prescription_savings_use_card_generic_pharmacy))
                && showsText(screen, "617-555-0202"));
        click(main, R.id.call_button);
        // getNextStartedActivity returns the intent the call button started, as recorded by
        // Robolectric rather than opened.
        Intent dial = shadowOf(main).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:617-555-0202", dial.getDataString());
    }
}
