/*
 * Robolectric tests sign jsmith in with Remember me, change one login setting through the profile
 * menu, and then open the sign-in screen again to see what it still offers. The settings covered
 * are clearing the saved username, turning biometric sign-in off and deleting the stored
 * credentials. Every test chains signInRemembered, openSetting and nextSignIn in that order, with
 * assertions in between.
 */
package com.zenrador.fismobile.fragment.settings;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.profile.ProfileScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The login settings of the profile menu turn biometric sign-in off, clear the saved
 * username and delete the stored credentials; the sign-in screen offers less the next time.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    /**
     * Assigned before every test and stopped after it.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The app's stores outlive a Robolectric test: the next tests start with no saved user.
        app.common.CredentialStore.removeSavedUsername("jsmith");
    }

    /** Signs jsmith in with "Remember me", answering the offer of biometric sign-in with [biometric]. */
    private static ActivityMain signInRemembered(boolean biometric) throws InterruptedException {
        // USE_BIOMETRIC is granted up front; the flow below then waits for a yes/no biometric
        // offer and answers it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        type(login, R.id.username_input, "jsmith");
        type(login, R.id.password_input, "Passw0rd!");
        click(login, R.id.remember_user_check);
        click(login, R.id.sign_in_button);
        // The answer is picked by its string, yes when biometric sign-in should be turned on.
        int answer = biometric ? R.string.yes : R.string.no;
        waitFor(() -> LoginScreens.viewReading(login.getWindow().getDecorView(), login.getString(answer))).performClick();
        // Robolectric records started activities without launching them, so the main activity is
        // built by hand from the intent the login screen fired.
        Intent next = LoginScreens.started(login, ActivityMain.class);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Profile menu → Login settings → the row reading [row]. */
    private static void openSetting(ActivityMain main, int row) throws InterruptedException {
        ProfileScreens.openProfileMenu(main);
        ProfileScreens.clickMenuRow(main, R.string.login_settings);
        // Confirms the settings screen is shown before its list is searched for the row.
        waitFor(() -> ProfileScreens.current(main) instanceof SettingsFragment);
        waitFor(() -> LoginScreens.tallRowReading(main.findViewById(R.id.settings_list), main.getString(row))).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next start's sign-in screen. */
    private static ActivityLogin nextSignIn() throws InterruptedException {
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        return login;
    }

    @Test
    public void clearingTheSavedUsernameLeavesTheSignInEmpty() throws Exception {
        ActivityMain main = signInRemembered(false);
        openSetting(main, R.string.clear_username);
        waitFor(() -> ProfileScreens.current(main) instanceof ClearUsernameFragment);
        LoginScreens.click(main, R.id.clear_button);
        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.username_cleared)));

        ActivityLogin login = nextSignIn();
        // After clearing, the username field is expected to be empty, not prefilled.
        assertEquals("", ((TextView) login.findViewById(R.id.username_input)).getText().toString());
    }

    @Test
    public void biometricSignInTurnedOffOpensNoPromptNextTime() throws Exception {
        ActivityMain main = signInRemembered(true);
        openSetting(main, R.string.biometric_login_settings);
        // The switch is returned only once it is shown and checked, proving biometric sign-in was
        // on before the click turns it off.
        SwitchCompat toggle = waitFor(() -> {
            SwitchCompat view = main.findViewById(R.id.use_biometric_switch);
            return view != null && view.isShown() && view.isChecked() ? view : null;
        });
        toggle.performClick();
        ShadowLooper.idleMainLooper();

        ActivityLogin login = nextSignIn();
        // Idling one second gives any delayed biometric prompt time to be added before its absence
        // is asserted.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The username is still remembered; only the biometric prompt is gone.
        assertEquals("jsmith", ((TextView) login.findViewById(R.id.username_input)).getText().toString());
        // Looks up the fragment by the tag the androidx biometric library gives its prompt.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
    }

    @Test
    public void deletingTheCredentialsAsksThenSignsOutAndForgetsTheUser() throws Exception {
        ActivityMain main = signInRemembered(true);
        openSetting(main, R.string.delete_account_credentials);
        waitFor(() -> ProfileScreens.current(main) instanceof DeleteAccountFragment);
        // It asks first: No closes the question and keeps the saved user; Yes deletes.
        LoginScreens.click(main, R.id.delete_button);
        String question = main.getString(R.string.delete_account_credentials_hint_desc);
        waitFor(() -> LoginScreens.dialogShows(question));
        // Answering No must close the dialog and leave jsmith among the saved usernames.
        LoginScreens.clickInDialog(main.getString(R.string.no));
        assertFalse(LoginScreens.dialogShows(question));
        assertTrue(app.common.CredentialStore.INSTANCE.savedUsernames().contains("jsmith"));
        LoginScreens.click(main, R.id.delete_button);
        // The second delete asks again; Yes goes ahead.
        LoginScreens.clickInDialog(main.getString(R.string.yes));
        // The login activity being started shows that deleting the credentials also signs the user
        // out.
        LoginScreens.started(main, ActivityLogin.class);

        ActivityLogin login = nextSignIn();
        assertEquals("", ((TextView) login.findViewById(R.id.username_input)).getText().toString());
        // With the credentials deleted, the next sign-in has neither a remembered username nor a
        // biometric prompt.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
    }
}
