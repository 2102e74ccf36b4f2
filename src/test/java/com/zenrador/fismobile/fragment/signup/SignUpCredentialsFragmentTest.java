package com.zenrador.fismobile.fragment.signup;

import static org.junit.Assert.assertFalse;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new user id and password, created at the stand-in when the form's rules hold. */
@RunWith(RobolectricTestRunner.class)
public class SignUpCredentialsFragmentTest {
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
    public void aNewUserIdAndPasswordLeadToTheQuestions() throws Exception {
        ActivityLogin login = SignUpScreens.upToCredentials(backend, "rrivera1", "Sunny#Day7");
        LoginScreens.click(login, R.id.submit_button);
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpQuestionsFragment);
    }

    @Test
    public void aTakenUserIdShowsTheCodesMessage() throws Exception {
        ActivityLogin login = SignUpScreens.upToCredentials(backend, "jsmith", "Sunny#Day7");
        LoginScreens.click(login, R.id.submit_button);
        // The refusal shows as a dialog, and the flow stays on the credentials screen.
        LoginScreens.waitFor(() -> LoginScreens.dialogShows(login.getString(R.string.sign_up_user_exists_error)));
    }

    @Test
    public void aPasswordWithoutADigitCannotBeSubmitted() throws Exception {
        // The password lacks a digit, so the form's rules keep Submit disabled and no request is
        // sent; no click is needed to check it.
        ActivityLogin login = SignUpScreens.upToCredentials(backend, "rrivera1", "Sunny#Day");
        assertFalse(login.findViewById(R.id.submit_button).isEnabled());
    }
}
