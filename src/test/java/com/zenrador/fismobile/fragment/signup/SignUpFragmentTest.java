/*
 * Signs in as a seeded user whose registration is unfinished. The app offers to complete sign-up,
 * and the test confirms that offer. The test then walks the rest of sign-up on SignUpScreens'
 * helpers and checks that home opens afterward.
 */
package com.zenrador.fismobile.fragment.signup;

import static org.junit.Assert.assertEquals;


import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An unfinished registration (seed user newhire) signing in is offered to complete the sign-up, completes it and lands on home. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {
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
    public void anUnfinishedRegistrationContinuesInSignUp() throws Exception {
        ActivityLogin login = LoginScreens.launch();
        LoginScreens.click(login, R.id.login_text);
        LoginScreens.type(login, R.id.username_input, "newhire");
        LoginScreens.type(login, R.id.password_input, "Fresh#Start1");
        LoginScreens.click(login, R.id.sign_in_button);
        LoginScreens.waitFor(() -> LoginScreens.dialogShows(login.getString(R.string.login_complete_sign_up_dialog_message)));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // OK is found by its text inside the dialog's own view tree, since it is not part of the
        // activity's layout.
        LoginScreens.viewReading(dialog.getWindow().getDecorView(), login.getString(R.string.ok)).performClick();
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpFragment);
        // the rest of the sign-up for newhire's employee record; the credentials show the user id typed at sign-in
        SignUpScreens.searchEmployee(login, "E1004", "Hire", "1004");
        // Here the code is looked up by user id; upToCredentials looks it up by employee id.
        SignUpScreens.verify(login, () -> backend.lastCode("newhire"));
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpCredentialsFragment);
        // The credentials screen is prefilled with the user id typed at sign-in.
        assertEquals("newhire", ((android.widget.TextView) login.findViewById(R.id.user_id_form_text)).getText().toString());
        // The password is the same one used at sign-in, so the account keeps it.
        SignUpScreens.typeCredentials(login, "newhire", "Fresh#Start1", "nina.hire@example.com");
        SignUpScreens.finishRegistration(login);
        com.zenrador.fismobile.activity.ActivityMain main = SignUpScreens.answerFirstChallenge(login);
        // The greeting's first name comes from employee record E1004, found above.
        LoginScreens.waitFor(() -> LoginScreens.showsText(main.getWindow().getDecorView(), "Hello, Nina"));
    }
}
