package com.zenrador.fismobile.fragment.settings;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNotNull;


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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 51: a signed-in user changes the password from the login settings (security questions first). */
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
        ProfileScreens.openProfileMenu(main);
        ProfileScreens.clickMenuRow(main, R.string.login_settings);
        waitFor(() -> ProfileScreens.current(main) instanceof SettingsFragment);
        waitFor(() -> LoginScreens.tallRowReading(main.findViewById(R.id.settings_list), main.getString(R.string.change_password))).performClick();
        ShadowLooper.idleMainLooper();

        waitFor(() -> ProfileScreens.current(main) instanceof SettingsChallengeFragment);
        waitFor(() -> LoginScreens.showsText(main.findViewById(R.id.question_one), "What was the name of your first pet?"));
        LoginScreens.type(main, R.id.answer_one, "Rex");
        LoginScreens.type(main, R.id.answer_two, "Springfield");
        LoginScreens.click(main, R.id.primary_button);
        return main;
    }

    @Test
    public void theNewPasswordSignsIn() throws Exception {
        ActivityMain main = answerQuestions();
        waitFor(() -> ProfileScreens.current(main) instanceof SettingsChangePasswordFragment);
        LoginScreens.type(main, R.id.password_input, "N3wPassw0rd!");
        LoginScreens.click(main, R.id.submit_button);
        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.change_password_password_changed_successfully)));
        // OK leads to the sign-in screens, where the new password signs in.
        LoginScreens.clickInDialog(main.getString(R.string.ok));
        ActivityLogin login = org.robolectric.Robolectric.buildActivity(ActivityLogin.class,
                LoginScreens.started(main, ActivityLogin.class)).setup().get();
        LoginScreens.click(login, R.id.login_text);
        LoginScreens.type(login, R.id.username_input, "jsmith");
        LoginScreens.type(login, R.id.password_input, "N3wPassw0rd!");
        LoginScreens.click(login, R.id.sign_in_button);
        assertNotNull(LoginScreens.started(login, ActivityMain.class));
    }
}
