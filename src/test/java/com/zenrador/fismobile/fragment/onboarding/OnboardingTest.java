package com.zenrador.fismobile.fragment.onboarding;

import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 92: a user who has not finished onboarding gets ActivityOnboarding after sign-in, walks it through, and next time goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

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
    public void onboardingRunsOnceAfterSignIn() throws Exception {
        ActivityMain main = LoginScreens.signIn("pnew", "Start#2024");
        Intent intent = started(main, ActivityOnboarding.class);
        ActivityOnboarding onboarding = Robolectric.buildActivity(ActivityOnboarding.class, intent).setup().get();
        waitFor(() -> showsText(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.onboarding_greeting))
                && viewReading(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.proceed)) != null);
        viewReading(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.proceed)).performClick();
        waitFor(() -> dialogShows(onboarding.getString(R.string.onboarding_almost_done_title)));
        clickInDialog(onboarding.getString(R.string.onboarding_finish));
        waitFor(onboarding::isFinishing);

        ActivityMain again = LoginScreens.signIn("pnew", "Start#2024");
        waitFor(() -> showsText(again.getWindow().getDecorView(), "Hello, Pat") && viewReading(again.getWindow().getDecorView(), "0") != null);
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = viewReading(dialog.getWindow().getDecorView(), text);
        button.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
