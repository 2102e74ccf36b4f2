package com.zenrador.fismobile.fragment.signup;

import static org.junit.Assert.assertFalse;

import backend.BackendStandIn;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the review's Submit enrolls the new user and signs them in; they sign in again from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SignUpConfirmationFragmentTest {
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
    public void submittingEnrollsSignsInAndTheNewUserSignsInAgain() throws Exception {
        ActivityLogin login = SignUpScreens.register(backend, "rrivera1", "Sunny#Day7");
        // signed in at the stand-in, the code goes on to its change-password step (login step CHALLENGE)
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof com.zenrador.fismobile.fragment.login.SigninChangePasswordFragment);
        login.finish();
        ActivityMain main = LoginScreens.signIn("rrivera1", "Sunny#Day7");
        assertFalse(main.isFinishing());
    }
}
