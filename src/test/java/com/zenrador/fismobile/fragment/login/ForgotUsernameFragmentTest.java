/*
 * Tests the form that recovers a forgotten username. requestUsername launches the login activity,
 * opens sign-in, follows the link into the form, types an e-mail address and submits. One test
 * then checks that a mail to that address carrying the username was queued and that a dialog
 * confirms it. The other checks that an unknown address shows the form's error, queues nothing and
 * stays on the form.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.back;
import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.clickText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recover a forgotten username by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgotUsernameFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** From the sign-in screen to the forgot-username form, with [email] sent. */
    private ActivityLogin requestUsername(String email) throws InterruptedException {
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        // The sign-in screen wires its forgot-password link to the forgot-username form.
        click(login, R.id.forgot_password_link);
        // Checked straight after the click: if the link led elsewhere, the later steps would type
        // into a field that is not there.
        assertEquals(R.id.forgot_username_fragment, current(login));
        type(login, R.id.email_input, email);
        click(login, R.id.submit_button);
        return login;
    }

    @Test
    public void theUsernameIsMailedToTheAddressOnFile() throws Exception {
        ActivityLogin login = requestUsername("john.smith@example.com");

        // The dialog fragment shows only after the backend answers, so it is polled; its view is
        // kept for the checks below.
        View sent = waitFor(() -> dialog(login));
        // On failure the whole outbox is printed; a mail must be addressed to the given address
        // and contain the username.
        assertTrue(backend.outbox().toString(), backend.outbox().stream().anyMatch(
                mail -> mail.startsWith("To: john.smith@example.com") && mail.contains("jsmith")));
        assertTrue(LoginScreens.showsText(sent, login.getString(R.string.forgot_username_message_sent)));
        // Pressing OK must dismiss the dialog fragment, so no dialog view is found afterwards.
        clickText(sent, login.getString(R.string.ok));
        assertNull(dialog(login));
        // Back from the form returns to the sign-in destination.
        back(login);
        assertEquals(R.id.sign_in_fragment, current(login));
    }

    @Test
    public void anAddressOfNoAccountShowsTheErrorAndSendsNothing() throws Exception {
        ActivityLogin login = requestUsername("nobody@example.com");

        TextView error = login.findViewById(R.id.error_text);
        // The error text starts empty; waiting for any text keeps it from being read before the
        // backend answers.
        waitFor(() -> error.getText().length() > 0);
        assertTrue(error.getText().toString(), error.getText().toString().contains("No account is registered"));
        // An unknown address sends no mail at all.
        assertTrue(backend.outbox().isEmpty());
        assertEquals(R.id.forgot_username_fragment, current(login));
    }
}
