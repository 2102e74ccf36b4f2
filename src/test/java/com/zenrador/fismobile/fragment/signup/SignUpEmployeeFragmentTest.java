/*
 * Tests the employee search that opens sign-up, via SignUpScreens.searchEmployee from the landing
 * screen. A record on file leads on to verification, while an unknown one ends on the
 * unable-to-register screen with a support call. Back from there keeps the typed values, and a
 * search the server cannot answer shows an error.
 */
package com.zenrador.fismobile.fragment.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up from the landing screen's "Sign up": the employee search and its no-match end with the support call. */
@RunWith(RobolectricTestRunner.class)
public class SignUpEmployeeFragmentTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anEmployeeOnFileGoesOnToVerification() throws Exception {
        ActivityLogin login = SignUpScreens.searchEmployee("E2001", "Rivera", "4321");
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpVerificationFragment);
    }

    @Test
    public void anUnknownEmployeeEndsOnUnableToRegister() throws Exception {
        ActivityLogin login = SignUpScreens.searchEmployee("E9999", "Nobody", "0000");
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof UnableToRegisterFragment);
        assertTrue(LoginScreens.showsText(login.getWindow().getDecorView(), login.getString(R.string.no_match_found)));
        // The support number opens the dialer
        LoginScreens.click(login, R.id.phone_text);
        // getNextStartedActivity returns the intent the phone text's click started.
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        // Only the dial action and the tel scheme are checked, not the number.
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void backFromNoMatchKeepsTheFormAndACorrectedSearchGoesOn() throws Exception {
        // Only the employee id is wrong here; the last name and SSN digits belong to the record on
        // file.
        ActivityLogin login = SignUpScreens.searchEmployee("E9999", "Rivera", "4321");
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof UnableToRegisterFragment);
        LoginScreens.click(login, R.id.button_cta);
        // the earlier no-match is not delivered again: the form stays, with the values typed
        assertTrue(SignUpScreens.shown(login) instanceof SignUpEmployeeFragment);
        // The id field still holds the wrong id typed earlier, which shows the form was kept
        // rather than rebuilt.
        assertEquals("E9999", ((android.widget.TextView) login.findViewById(R.id.employee_uid_input)).getText().toString());
        LoginScreens.type(login, R.id.employee_uid_input, "E2001");
        LoginScreens.click(login, R.id.next_button);
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpVerificationFragment);
        // Picking SMS sends the first code and opens the confirmation screen.
        LoginScreens.click(login, R.id.card_sms_option);
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpVerificationConfirmationFragment);
        // the first code is no resend
        assertFalse(LoginScreens.dialogShows("Code was sent again"));
    }

    /** A search the server can't answer shows an error and keeps the form. */
    @Test
    public void aFailedSearchShowsAnError() throws Exception {
        ActivityLogin login = SignUpScreens.searchEmployee("E9999", "Rivera", "4321");
        // A first search ending in no match, then back, leaves the filled form shown, so the later
        // Next repeats the search with no other typing.
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof UnableToRegisterFragment);
        LoginScreens.click(login, R.id.button_cta);
        String endpoint = backend.url();
        backend.stop();
        System.setProperty(BackendStandIn.ENDPOINT_PROPERTY, endpoint);
        LoginScreens.click(login, R.id.next_button);
        LoginScreens.waitFor(() -> LoginScreens.dialogShows(login.getString(R.string.unknown_error_message)));
        // After the error the flow stays on the employee form instead of moving to the no-match
        // screen.
        assertTrue(SignUpScreens.shown(login) instanceof SignUpEmployeeFragment);
    }
}
