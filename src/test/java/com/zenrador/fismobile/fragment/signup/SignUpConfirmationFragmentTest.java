/*
 * Checks the sign-up's last step: SignUpScreens.register walks employee search, SMS code,
 * credentials, four questions and the review's Submit. answerFirstChallenge then answers two of
 * those questions on the first sign-in and returns the home activity.
 */
package com.zenrador.fismobile.fragment.signup;

import backend.BackendStandIn;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The review's Submit enrolls the new user, who answers two of the questions just chosen and lands on home. */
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
    public void submittingEnrollsAndSignsTheNewUserInToHome() throws Exception {
        ActivityLogin login = SignUpScreens.register(backend, "rrivera1", "Sunny#Day7");
        ActivityMain main = SignUpScreens.answerFirstChallenge(login);
        // The greeting's first name comes from employee record E2001, which shows the new user was
        // enrolled against that record.
        LoginScreens.waitFor(() -> LoginScreens.showsText(main.getWindow().getDecorView(), "Hello, Rosa"));
    }
}
