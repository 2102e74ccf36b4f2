/*
 * Signs in from the landing screen against a backend started fresh before each test and stopped
 * after it. Each test types credentials through the LoginScreens helpers and checks one outcome:
 * the main activity at home, the server's error under the form, the unable-to-proceed screen, or a
 * dialog asking for the username first.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Sign in with username and password from the launcher's landing screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInFragmentTest {

    /**
     * A new backend for each test, so state from one test does not carry into the next.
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

    /**
     * No wait follows the sign-in click; each test waits for its own outcome.
     */
    private ActivityLogin signIn(String username, String password) throws Exception {
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        type(login, R.id.username_input, username);
        type(login, R.id.password_input, password);
        click(login, R.id.sign_in_button);
        return login;
    }

    @Test
    public void signingInOpensTheMainScreenAtHome() throws Exception {
        ActivityLogin login = signIn("jsmith", "Passw0rd!");

        // The recorded intent is used to build the main activity, since Robolectric does not
        // launch it.
        Intent next = LoginScreens.started(login, ActivityMain.class);

        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        // Idles so the navigation set up by the activity settles before its destination is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.home_fragment, main.getNavController().getCurrentDestination().getId());
        // The nav host in main_content_container holds the current screen as its primary
        // navigation fragment.
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager()
                .findFragmentById(R.id.main_content_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home.getView().isShown());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageUnderTheForm() throws Exception {
        ActivityLogin login = signIn("jsmith", "wrong-pass");

        // The exact message the backend returns for this user and password is expected in
        // error_message.
        String message = "Invalid User ID or password. 2 attempts left.";
        waitFor(() -> LoginScreens.showsText(login.findViewById(R.id.error_message), message));
        // The login activity stays open, so a failed attempt leaves the user on the form.
        assertFalse(login.isFinishing());
    }

    @Test
    public void aLockedUserGetsTheUnableToProceedScreen() throws Exception {
        // Locked with no address for a code (locked.user can unlock: SigninUnlockAccountTest).
        ActivityLogin login = signIn("blocked.user", "Blocked#2024");

        // The screen is waited for first, then the dialog shown over it.
        waitFor(() -> login.getNavController().getCurrentDestination().getId() == R.id.unable_proceed_login_fragment);
        waitFor(() -> LoginScreens.dialogShows(login.getString(R.string.login_unsuccessful)));
    }

    @Test
    public void withNoUsernameTheLinkAsksForTheUsernameFirst() throws Exception {
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        // The link wired to SignInClickListener(2), which checks the login before the password recovery.
        click(login, R.id.forgot_username_link);

        // The text is compared with the string resource, so it follows whatever that resource
        // reads.
        waitFor(() -> LoginScreens.dialogShows(login.getString(R.string.forgot_password_login_required)));
    }
}
