/*
 * Signs in, opens the feedback screen from the side menu, and checks both the send path and the
 * length rules. The first test types a message, sends it, waits for the success dialog and reads
 * the newest mail in the backend's outbox. The second test checks that the send button is enabled
 * only for a length within bounds.
 */
package com.zenrador.fismobile.fragment.information;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sidemenu.SideMenuScreens;

/** Side menu → Send Feedback: the text goes to the support mailbox (the stand-in's SendGrid). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void feedbackSentReachesTheSupportMailbox() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        SideMenuScreens.open(main, R.string.side_menu_feedback);
        SideMenuScreens.shown(main, FeedbackFragment.class);
        type(main, R.id.feedback_input, "The claims screen is easy to use.");
        click(main, R.id.send_button);

        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.feedback_send_success)));
        // The newest mail is taken as the outbox's last entry, the one this send produced.
        String mail = backend.outbox().get(backend.outbox().size() - 1);
        // The mail is passed as the failure message, so a mismatch prints it whole.
        assertTrue(mail, mail.startsWith("To: support\nSubject: App feedback from jsmith")
                && mail.endsWith("The claims screen is easy to use."));
    }

    @Test
    public void feedbackShorterOrLongerThanAllowedCannotBeSent() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        SideMenuScreens.open(main, R.string.side_menu_feedback);
        SideMenuScreens.shown(main, FeedbackFragment.class);
        // Nine characters are too few, so send stays disabled.
        type(main, R.id.feedback_input, "Too short");
        assertFalse(main.findViewById(R.id.send_button).isEnabled());
        // 501 and 500 pin the upper bound: one character over disables send, and exactly 500
        // enables it.
        type(main, R.id.feedback_input, "x".repeat(501));
        assertFalse(main.findViewById(R.id.send_button).isEnabled());
        type(main, R.id.feedback_input, "x".repeat(500));
        assertTrue(main.findViewById(R.id.send_button).isEnabled());
    }
}
