/*
 * Signs jsmith in with the remember box ticked, declines the biometric offer, then launches the
 * login activity again and types a different name. The saved-usernames list must show jsmith
 * without the current-user badge, and picking that row must return to the sign-in form with jsmith
 * filled in.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A username remembered at sign-in is picked from the saved-usernames list on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class SignInUsersFragmentTest {

    /**
     * A new backend for each test, started before it and stopped after it.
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

    @Test
    public void aRememberedUsernameIsPickedFromTheSavedList() throws Exception {
        ActivityLogin first = LoginScreens.launch();
        click(first, R.id.login_text);
        type(first, R.id.username_input, "jsmith");
        type(first, R.id.password_input, "Passw0rd!");
        click(first, R.id.remember_user_check);
        click(first, R.id.sign_in_button);
        // A remembered user is offered biometric sign-in first (CredentialLoginFragment): "No".
        waitFor(() -> LoginScreens.viewReading(first.getWindow().getDecorView(), first.getString(R.string.no))).performClick();
        LoginScreens.started(first, ActivityMain.class);

        // The second launch in the same test keeps the app's stored data, so the remembered name
        // is listed.
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        type(login, R.id.username_input, "someone.else");
        click(login, R.id.saved_usernames_button);
        // The row is found by its text, jsmith, in users_list, not by its position.
        View row = waitFor(() -> LoginScreens.rowReading(login.findViewById(R.id.users_list), "jsmith"));
        // The name typed is someone else's, so jsmith's row is not marked as the current user.
        assertFalse(row.findViewById(R.id.current_user_badge).isShown());
        row.performClick();

        waitFor(() -> login.getNavController().getCurrentDestination().getId() == R.id.sign_in_fragment);
        // Both the screen and the filled name are waited for, since the pick may take a looper
        // pass to apply.
        waitFor(() -> LoginScreens.showsText(login.findViewById(R.id.username_input), "jsmith"));
    }
}
