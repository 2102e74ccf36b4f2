/*
 * Starts the app the way a launcher would and checks its first screen. The launch intent comes
 * from the package manager, and its component class is loaded by name and built with Robolectric,
 * so the manifest's launcher entry decides which activity runs. The test then asserts that this
 * activity is ActivityLogin and that both landing texts are shown.
 */
package com.zenrador.fismobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidkeystore.AndroidKeyStoreProvider;
import com.flexsave.fismobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app started from its launcher shows the landing screen with its "log in" and "sign up" buttons. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLoginStartTest {

    @Test
    public void theLauncherShowsTheLandingScreen() throws Exception {
        // Installs the keystore provider before any activity is built, so it is already there when
        // setup runs.
        AndroidKeyStoreProvider.install();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the work that setup posted to the main looper before the views are read.
        ShadowLooper.idleMainLooper();

        assertEquals(ActivityLogin.class, activity.getClass());
        assertShown(activity, R.id.login_text, activity.getString(R.string.landing_login));
        assertShown(activity, R.id.sign_up_text, activity.getString(R.string.landing_signup));
    }

    /**
     * Requires the exact text and isShown, which is false if the view or any of its ancestors is
     * not visible.
     */
    private static void assertShown(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertEquals(text, view.getText().toString());
        assertTrue(view.isShown());
    }
}
