/*
 * Tests onboarding for a user who has not finished it. Sign-in starts ActivityOnboarding, which
 * Robolectric builds from the started intent, and the tests walk through it by tapping views found
 * by their text. toConditionsStep takes both tests through the greeting, the skipped reimbursement
 * step and a NO answer, up to the conditions grid. One test answers NO to conditions and finishes,
 * then signs in again and expects no activity to be started. The other test ticks a condition and
 * reads the saved conditions back from the backend through get.
 */
package com.zenrador.fismobile.fragment.onboarding;

import static com.zenrador.fismobile.fragment.login.LoginScreens.clickInDialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowLooper;

/** A user who has not finished onboarding gets ActivityOnboarding after sign-in, walks it through, and next time goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Started fresh for each test; get also builds its request URL from it.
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
    public void onboardingRunsOnceAfterSignIn() throws Exception {
        ActivityOnboarding onboarding = toConditionsStep();
        tap(onboarding, "NO");
        // No conditions: on to the e-mail step, which is skipped.
        waitFor(() -> showsText(root(onboarding), onboarding.getString(R.string.onboarding_email_title)));
        tap(onboarding, onboarding.getString(R.string.skip));
        waitFor(() -> dialogShows(onboarding.getString(R.string.onboarding_almost_done_title)));
        clickInDialog(onboarding.getString(R.string.onboarding_finish));
        // Onboarding counts as done once the activity is finishing after the finish button is
        // pressed in the dialog.
        waitFor(onboarding::isFinishing);

        // The second sign-in checks that finished onboarding is not offered again.
        ActivityMain again = LoginScreens.signIn("pnew", "Start#2024");
        // Waits for home's greeting and a view reading 0 before checking what the sign-in started.
        waitFor(() -> showsText(again.getWindow().getDecorView(), "Hello, Pat") && viewReading(again.getWindow().getDecorView(), "0") != null);
        // A null next started activity means the second sign-in launched no ActivityOnboarding or
        // any other activity.
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    /** A condition ticked in onboarding's conditions list is saved, and the flow goes on. */
    @Test
    public void aConditionTickedInOnboardingIsSaved() throws Exception {
        ActivityOnboarding onboarding = toConditionsStep();
        tap(onboarding, "YES");
        // The list is awaited because it appears only after YES is tapped.
        ViewGroup list = waitFor(() -> (ViewGroup) onboarding.findViewById(R.id.recycler_view));
        // The row is found by tallRowReading, and its check box is clicked rather than the row
        // itself.
        waitFor(() -> LoginScreens.tallRowReading(list, "Asthma")).findViewById(R.id.condition_check_box).performClick();
        tap(onboarding, onboarding.getString(R.string.submit));
        waitFor(() -> showsText(root(onboarding), onboarding.getString(R.string.onboarding_email_title)));
        // The saved list is read straight from the backend, so this checks that the condition
        // reached the backend and not only the screen.
        assertTrue(get("/gateway/api/mobile/participants/current/conditions").contains("C-ASTHMA"));
    }

    /**
     * pnew signs in and gets onboarding: the greeting's Continue, the reimbursement step skipped,
     * no medicine cabinet to set up; the conditions step shows.
     */
    private static ActivityOnboarding toConditionsStep() throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("pnew", "Start#2024");
        // Building the activity from the intent that sign-in started keeps whatever extras that
        // intent carries.
        Intent intent = started(main, ActivityOnboarding.class);
        ActivityOnboarding onboarding = Robolectric.buildActivity(ActivityOnboarding.class, intent).setup().get();
        waitFor(() -> showsText(root(onboarding), onboarding.getString(R.string.onboarding_greeting)));
        tap(onboarding, onboarding.getString(R.string.proceed));
        waitFor(() -> showsText(root(onboarding), onboarding.getString(R.string.onboarding_select_reimbursement_method)));
        tap(onboarding, onboarding.getString(R.string.skip));
        tap(onboarding, "NO");
        // The helper returns only once the conditions grid is present and shown.
        waitFor(() -> onboarding.findViewById(R.id.conditions_grid) != null && onboarding.findViewById(R.id.conditions_grid).isShown());
        return onboarding;
    }

    /**
     * The decor view covers the whole window, so text in dialogs or outside the fragment can be
     * found as well.
     */
    private static View root(ActivityOnboarding onboarding) {
        return onboarding.getWindow().getDecorView();
    }

    /** Taps the shown view reading [text], once it shows. */
    private static void tap(ActivityOnboarding onboarding, String text) throws InterruptedException {
        waitFor(() -> viewReading(root(onboarding), text)).performClick();
        // Idling after the click lets the resulting screen change run before the caller waits on
        // the next screen.
        ShadowLooper.idleMainLooper();
    }

    /** The stand-in's answer to GET [path] with the signed-in user's token. */
    private String get(String path) throws Exception {
        // A plain GET to the backend's URL with path appended.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(backend.url() + path).openConnection();
        // String.valueOf turns a null token into the text "null" instead of throwing.
        call.setRequestProperty("Authorization", String.valueOf(new app.common.ApiAuthenticationProvider().getAccessToken()));
        // The body is read fully and decoded as UTF-8; with an error status, getInputStream throws
        // and the test fails.
        return new String(call.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
