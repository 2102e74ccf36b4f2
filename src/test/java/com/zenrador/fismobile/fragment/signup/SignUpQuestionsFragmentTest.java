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

/** Four different security questions from the stand-in's list, answered, lead to the review. */
@RunWith(RobolectricTestRunner.class)
public class SignUpQuestionsFragmentTest {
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
    public void fourAnsweredQuestionsLeadToTheReview() throws Exception {
        ActivityLogin login = SignUpScreens.upToCredentials(backend, "rrivera1", "Sunny#Day7");
        // Submitting the filled credentials opens the questions screen.
        LoginScreens.click(login, R.id.submit_button);
        // Each id is matched against the Question items in that row's spinner; the answer goes
        // into the same row's input.
        SignUpScreens.answerQuestions(login, new String[]{"1", "2", "3", "4"}, new String[]{"Pepper", "Cambridge", "Volvo", "Santos"});
        // The screen has exactly four question rows, one per id passed.
        assertEquals(4, SignUpScreens.questionRows(login.getWindow().getDecorView()).size());
        // tap asserts Proceed is shown and enabled before clicking it, so a missing answer would
        // fail here.
        SignUpScreens.tap(login, login.getString(R.string.proceed));
        LoginScreens.waitFor(() -> SignUpScreens.shown(login) instanceof SignUpConfirmationFragment);
    }
}
