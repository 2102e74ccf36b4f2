/*
 * Signs the two-step account in through SignInDriver against a BackendStandIn and checks the
 * one-time code step. The code the backend last issued for that user finishes sign-in and starts
 * ActivityMain. Any other code leads to the unable-to-proceed screen and leaves ActivityMain
 * unstarted. currentUserStatus then asks the backend directly whether the access token the app
 * holds is accepted.
 */
package com.zenrador.fismobile.fragment.twoFa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.SignInDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** mdoe's sign-in asks for a one-time code, sent by the stand-in and typed on the code screen. */
@RunWith(RobolectricTestRunner.class)
public class TwoStepSignInTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theSentCodeSignsTheUserIn() throws Exception {
        SignInDriver app = SignInDriver.launch().signIn("mdoe", "Secur3#Pass");
        app.waitFor(() -> app.at(R.id.two_factor_select_code_delivery_fragment));
        app.click(R.id.submit_button);
        app.waitFor(() -> app.at(R.id.two_factor_login_enter_code_fragment));
        // The code is read from the backend, so the test depends on no fixed code.
        app.type(R.id.code_input, backend.lastCode("mdoe"));
        app.click(R.id.primary_button);
        app.waitFor(() -> app.started(ActivityMain.class));
        // The password sign-in followed the code: the stand-in serves the session's user (the token the app keeps).
        assertEquals(200, currentUserStatus(backend, new app.common.ApiAuthenticationProvider().getAccessToken()));
    }

    /** The stand-in's HTTP status for the current user's info asked with [authorization]. */
    static int currentUserStatus(BackendStandIn backend, String authorization) throws java.io.IOException {
        // Calls the current-user endpoint over plain HTTP. getResponseCode sends the request and
        // returns the status, 200 when the token is accepted.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/ServiceProvider/services/user/current").openConnection();
        // String.valueOf turns a null token into the text "null", so a missing token still gets a
        // status back from the server.
        call.setRequestProperty("Authorization", String.valueOf(authorization));
        return call.getResponseCode();
    }

    @Test
    public void aWrongCodeShowsThatTheCodeIsNotValid() {
        SignInDriver app = SignInDriver.launch().signIn("mdoe", "Secur3#Pass");
        app.waitFor(() -> app.at(R.id.two_factor_select_code_delivery_fragment));
        app.click(R.id.submit_button);
        app.waitFor(() -> app.at(R.id.two_factor_login_enter_code_fragment));
        // Picks a code that always differs from the sent one: a sent "000000" gives "111111", and
        // any other sent code gives "000000".
        String wrong = backend.lastCode("mdoe").equals("000000") ? "111111" : "000000";
        app.type(R.id.code_input, wrong);
        app.click(R.id.primary_button);
        app.waitFor(() -> app.at(R.id.two_factor_unable_proceed_fragment));

        // The failure message lists the shown texts, so a failed run reports what was on screen.
        assertTrue(app.shownTexts(), app.shownTexts().contains(app.activity.getString(R.string.two_fa_code_not_valid)));
        assertFalse(app.started(ActivityMain.class));
    }
}
