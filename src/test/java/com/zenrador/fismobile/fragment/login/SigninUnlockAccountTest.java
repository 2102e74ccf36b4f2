/*
 * Drives the login screens under Robolectric against a BackendStandIn that is started before and
 * stopped after each test, so the test sees fresh backend state. The test first signs in with the
 * old password, answers the two security questions and sets a new password. After confirming the
 * dialog it signs in again with that password, finishes the two-factor step with the code the
 * backend recorded, and expects ActivityMain to be started.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.clickText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unlock a locked account (security questions and a new password); signing in with the new password then passes the code step and lands in ActivityMain. */
@RunWith(RobolectricTestRunner.class)
public class SigninUnlockAccountTest {

    /**
     * Created anew in startBackend for each test; the test also reads from it the last code sent
     * to the user.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // Started before any activity launches, because every sign-in call in the test goes to
        // this backend.
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Opens the sign-in form from the landing screen, fills both fields and submits. It does not
     * wait, so each caller waits for the screen it expects next.
     */
    private static void signIn(ActivityLogin login, String username, String password) throws InterruptedException {
        click(login, R.id.login_text);
        type(login, R.id.username_input, username);
        type(login, R.id.password_input, password);
        click(login, R.id.sign_in_button);
    }

    @Test
    public void aLockedAccountIsUnlockedAndSignsInWithTheNewPassword() throws Exception {
        ActivityLogin login = LoginScreens.launch();
        signIn(login, "locked.user", "Locked#2024");

        // The lock is reported by the two-factor user info: the unlock asks the security questions.
        waitFor(() -> LoginScreens.showsText(login.findViewById(R.id.question_one), "What was the name of your first pet?"));
        // Checked only after the first question's text shows, so the challenge fragment has
        // finished loading and is the current one.
        assertEquals(R.id.challenge_fragment, current(login));
        type(login, R.id.answer_one, "Tiger");
        type(login, R.id.answer_two, "Dune");
        click(login, R.id.primary_button);

        waitFor(() -> current(login) == R.id.change_password_fragment);
        type(login, R.id.password_input, "Unl0cked#2025");
        click(login, R.id.submit_button);
        // The success dialog has to be closed with OK before the flow goes back to the landing
        // fragment that is awaited next.
        clickText(waitFor(() -> dialog(login)), login.getString(R.string.ok));

        waitFor(() -> current(login) == R.id.landing_fragment);
        signIn(login, "locked.user", "Unl0cked#2025");
        waitFor(() -> current(login) == R.id.two_factor_select_code_delivery_fragment);
        // The code the stand-in sent ends the sign-in with the new password.
        click(login, R.id.submit_button);
        waitFor(() -> current(login) == R.id.two_factor_login_enter_code_fragment);
        // Read only once the code-entry screen shows, after the delivery choice was submitted, so
        // the code typed is the latest one recorded for this user.
        type(login, R.id.code_input, backend.lastCode("locked.user"));
        click(login, R.id.primary_button);
        // started returns the intent for ActivityMain if the login activity launched it; a null
        // here means the sign-in stopped before reaching the main screen.
        assertNotNull(started(login, ActivityMain.class));
    }
}
