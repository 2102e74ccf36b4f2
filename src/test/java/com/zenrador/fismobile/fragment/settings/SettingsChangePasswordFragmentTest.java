package com.zenrador.fismobile.fragment.settings;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNotNull;


import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.login.SignInDriver;
import com.zenrador.fismobile.fragment.profile.ProfileScreens;
import com.zenrador.fismobile.fragment.twoFa.EnterCodeFragment;
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A signed-in user changes the password from the login settings (security questions or a two-step code first). */
@RunWith(RobolectricTestRunner.class)
public class SettingsChangePasswordFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Signed in as jsmith: Profile menu → Login settings → Change password; the security questions answered. */
    private static ActivityMain answerQuestions() throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openChangePassword(main);

        // For this user, Change password opens the security challenge first, so the change form is
        // only reachable after it.
        waitFor(() -> ProfileScreens.current(main) instanceof SettingsChallengeFragment);
        // Waits until the first question reads the pet question, so the two answers typed next are
        // paired with the questions in the order asked.
        waitFor(() -> LoginScreens.showsText(main.findViewById(R.id.question_one), "What was the name of your first pet?"));
        LoginScreens.type(main, R.id.answer_one, "Rex");
        LoginScreens.type(main, R.id.answer_two, "Springfield");
        LoginScreens.click(main, R.id.primary_button);
        return main;
    }

    /** Profile menu → Login settings → Change password. */
    private static void openChangePassword(ActivityMain main) throws InterruptedException {
        ProfileScreens.openProfileMenu(main);
        ProfileScreens.clickMenuRow(main, R.string.login_settings);
        waitFor(() -> ProfileScreens.current(main) instanceof SettingsFragment);
        // waitFor hands back the row of settings_list that reads the change-password label once it
        // exists, and the click goes to that row.
        waitFor(() -> LoginScreens.tallRowReading(main.findViewById(R.id.settings_list), main.getString(R.string.change_password))).performClick();
        // Runs the main-thread work the click queued, so the navigation has started before callers
        // wait for the next screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theNewPasswordSignsIn() throws Exception {
        ActivityMain main = answerQuestions();
        waitFor(() -> ProfileScreens.current(main) instanceof SettingsChangePasswordFragment);
        LoginScreens.type(main, R.id.password_input, "N3wPassw0rd!");
        LoginScreens.click(main, R.id.submit_button);
        // The dialog text comes from the app's resources, so the check holds whatever the string
        // says.
        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.change_password_password_changed_successfully)));
        // OK leads to the sign-in screens, where the new password signs in.
        LoginScreens.clickInDialog(main.getString(R.string.ok));
        // LoginScreens.started yields the intent the main activity fired toward ActivityLogin;
        // building the activity from that intent resumes where the app sent the user.
        ActivityLogin login = org.robolectric.Robolectric.buildActivity(ActivityLogin.class,
                LoginScreens.started(main, ActivityLogin.class)).setup().get();
        // The landing screen's login text opens the username and password form.
        LoginScreens.click(login, R.id.login_text);
        LoginScreens.type(login, R.id.username_input, "jsmith");
        LoginScreens.type(login, R.id.password_input, "N3wPassw0rd!");
        LoginScreens.click(login, R.id.sign_in_button);
        assertNotNull(LoginScreens.started(login, ActivityMain.class));
    }

    /** A two-step user (mdoe) changes it after the code she is sent; the new password signs in. */
    @Test
    public void aTwoStepUsersNewPasswordSignsIn() throws Exception {
        ActivityMain main = SignInDriver.signInWithCode(backend, "mdoe", "Secur3#Pass");
        openChangePassword(main);
        // For a two-step user, Change password starts at the code-delivery choice instead of the
        // questions.
        waitFor(() -> ProfileScreens.current(main) instanceof SelectCodeDeliveryFragment);
        LoginScreens.click(main, R.id.submit_button);
        waitFor(() -> ProfileScreens.current(main) instanceof EnterCodeFragment);
        LoginScreens.type(main, R.id.code_input, backend.lastCode("mdoe"));
        LoginScreens.click(main, R.id.primary_button);
        waitFor(() -> ProfileScreens.current(main) instanceof SettingsChangePasswordFragment);
        LoginScreens.type(main, R.id.password_input, "N3wSecur3#Pass");
        LoginScreens.click(main, R.id.submit_button);
        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.change_password_password_changed_successfully)));
        LoginScreens.clickInDialog(main.getString(R.string.ok));
        LoginScreens.started(main, ActivityLogin.class);
        // This device is verified now: the new password and her questions sign her in.
        SignInDriver again = SignInDriver.launch().signIn("mdoe", "N3wSecur3#Pass");
        // The fresh sign-in stops at the challenge screen, not a code step, so the two answers are
        // the ones this user set up.
        again.waitFor(() -> again.at(R.id.challenge_fragment));
        again.type(R.id.answer_one, "Portland");
        again.type(R.id.answer_two, "Miller");
        again.click(R.id.primary_button);
        // The test ends once home's activity has started.
        again.waitFor(() -> again.started(ActivityMain.class));
    }
}
