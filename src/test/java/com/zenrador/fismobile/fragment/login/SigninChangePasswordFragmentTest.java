/*
 * Resets jsmith's forgotten password through the security questions and checks the result against
 * a backend started fresh before each test. openQuestions types the username, follows the forgot
 * link, confirms the dialog and waits for the first question. One test answers both questions
 * correctly, sets a new password, confirms the success dialog and signs in with it from the
 * landing screen. The other gives a wrong second answer and expects an error dialog while the
 * questions screen stays current.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.clickText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reset a forgotten password (security questions, new password), then sign in with it. */
@RunWith(RobolectricTestRunner.class)
public class SigninChangePasswordFragmentTest {

    /**
     * A new backend for each test, so the changed password does not leak into the other test.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** From the sign-in screen, with jsmith typed, through the forgot-password dialog to the security questions. */
    private static ActivityLogin openQuestions() throws Exception {
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        type(login, R.id.username_input, "jsmith");
        // The sign-in screen wires its forgot-username link to the forgot-password dialog.
        click(login, R.id.forgot_username_link);
        // The dialog is waited for, then its Proceed button is found by its text and clicked.
        clickText(waitFor(() -> dialog(login)), login.getString(R.string.proceed));
        // jsmith has no phone for a code: the flow asks the security questions.
        waitFor(() -> LoginScreens.showsText(login.findViewById(R.id.question_one), "What was the name of your first pet?"));
        // Both tests start from this screen, so a flow that sends jsmith elsewhere fails here.
        assertEquals(R.id.challenge_fragment, current(login));
        return login;
    }

    @Test
    public void aResetPasswordSignsIn() throws Exception {
        ActivityLogin login = openQuestions();
        type(login, R.id.answer_one, "Rex");
        type(login, R.id.answer_two, "Springfield");
        click(login, R.id.primary_button);

        // Reached only when the backend accepts both answers.
        waitFor(() -> current(login) == R.id.change_password_fragment);
        type(login, R.id.password_input, "N3wPassw0rd!");
        click(login, R.id.submit_button);
        // The OK on the confirmation dialog leads back toward the landing screen.
        clickText(waitFor(() -> dialog(login)), login.getString(R.string.ok));

        // Back at the start: sign in with the new password.
        waitFor(() -> current(login) == R.id.landing_fragment);
        click(login, R.id.login_text);
        type(login, R.id.username_input, "jsmith");
        type(login, R.id.password_input, "N3wPassw0rd!");
        click(login, R.id.sign_in_button);
        // A non-null started intent shows that the backend accepted the new password.
        assertNotNull(started(login, ActivityMain.class));
    }

    @Test
    public void aWrongAnswerIsToldAndThePasswordStays() throws Exception {
        ActivityLogin login = openQuestions();
        type(login, R.id.answer_one, "Rex");
        // The second answer differs from the Springfield given in the passing test.
        type(login, R.id.answer_two, "Paris");
        click(login, R.id.primary_button);

        assertTrue(LoginScreens.showsText(waitFor(() -> dialog(login)), "The answers are not correct."));
        // After the error the questions screen is still current, so no password change has
        // started.
        assertEquals(R.id.challenge_fragment, current(login));
    }
}
