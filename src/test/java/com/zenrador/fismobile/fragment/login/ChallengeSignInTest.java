/*
 * Covers sign-in with security questions on a device that has already passed two-step
 * verification. atTheQuestionsOfATrustedDevice signs in once, keeps the default code delivery,
 * types the code read from the backend and reaches the main activity. It then signs in again and
 * stops at the challenge screen. The two tests answer from there, once right and once wrong.
 * SignInDriver carries each launch through its steps.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * mdoe, once this device passed the two-step verification, is asked security questions at the
 * next sign-in (seed answers: question 2 Portland, question 4 Miller).
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeSignInTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The first sign-in on this device: the code the stand-in sent verifies the device. */
    private SignInDriver atTheQuestionsOfATrustedDevice() {
        SignInDriver first = SignInDriver.launch().signIn("mdoe", "Secur3#Pass");
        first.waitFor(() -> first.at(R.id.two_factor_select_code_delivery_fragment));
        first.click(R.id.submit_button);
        first.waitFor(() -> first.at(R.id.two_factor_login_enter_code_fragment));
        // lastCode reads the code the backend recorded for this user, so nothing has to be
        // received.
        first.type(R.id.code_input, backend.lastCode("mdoe"));
        first.click(R.id.primary_button);
        first.waitFor(() -> first.started(ActivityMain.class));

        // A fresh launch; this second sign-in is where the questions appear.
        SignInDriver app = SignInDriver.launch().signIn("mdoe", "Secur3#Pass");
        app.waitFor(() -> app.at(R.id.challenge_fragment));
        return app;
    }

    @Test
    public void rightAnswersSignTheUserIn() {
        SignInDriver app = atTheQuestionsOfATrustedDevice();
        // answer_one and answer_two take the answers to questions 2 and 4, in that order.
        app.type(R.id.answer_one, "Portland");
        app.type(R.id.answer_two, "Miller");
        app.click(R.id.primary_button);
        app.waitFor(() -> app.started(ActivityMain.class));
    }

    @Test
    public void aWrongAnswerIsShownAndKeepsTheQuestions() {
        SignInDriver app = atTheQuestionsOfATrustedDevice();
        app.type(R.id.answer_one, "Portland");
        app.type(R.id.answer_two, "Smith");
        app.click(R.id.primary_button);
        // Waits for any shown text, then checks that it holds the error phrase and that the
        // challenge screen stays current.
        app.waitFor(() -> !app.shownTexts().isEmpty());

        assertTrue(app.shownTexts(), app.shownTexts().contains("not correct"));
        assertTrue(app.at(R.id.challenge_fragment));
        assertFalse(app.started(ActivityMain.class));
    }
}
