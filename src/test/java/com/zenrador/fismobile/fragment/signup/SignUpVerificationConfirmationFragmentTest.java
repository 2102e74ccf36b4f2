package com.zenrador.fismobile.fragment.signup;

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

/** The one-time code sent by SMS to the employee's mobile, typed on the confirmation screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpVerificationConfirmationFragmentTest {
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
    public void theSentCodeLeadsToTheCredentials() throws Exception {
        ActivityLogin login = SignUpScreens.searchEmployee("E2001", "Rivera", "4321");
        // The supplier is called only when the confirmation screen shows, so it gets the code sent
        // for this SMS request.
        SignUpScreens.verify(login, () -> backend.lastCode("E2001"));
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpCredentialsFragment);
        // The outbox's last entry is the SMS message itself, addressed to the mobile number on the
        // employee's record.
        assertTrue(backend.outbox().get(backend.outbox().size() - 1).startsWith("SMS to: 5558889999"));
    }

    @Test
    public void aWrongCodeEndsOnUnableToRegister() throws Exception {
        ActivityLogin login = SignUpScreens.searchEmployee("E2001", "Rivera", "4321");
        // Types 000000 unless that is the issued code, in which case it types 111111, so the typed
        // code never matches the one sent.
        SignUpScreens.verify(login, () -> "000000".equals(backend.lastCode("E2001")) ? "111111" : "000000");
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof UnableToRegisterFragment);
        // The no-match screen shows the code error text rather than the employee no-match text.
        assertTrue(LoginScreens.showsText(login.getWindow().getDecorView(), login.getString(R.string.mfa_error_confirmation_code)));
    }
}
