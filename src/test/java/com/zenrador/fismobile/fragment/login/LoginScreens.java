package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidkeystore.AndroidKeyStoreProvider;
import com.zenrador.fismobile.activity.ActivityLogin;

import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app from its launcher, clicks and types into its views, and waits for the stand-in's answers. */
final class LoginScreens {

    private LoginScreens() {
    }

    /** The launcher activity (ActivityLogin) started and shown. */
    static ActivityLogin launch() {
        AndroidKeyStoreProvider.install();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        ActivityLogin activity = (ActivityLogin) Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void click(Activity activity, int id) {
        android.view.View view = activity.findViewById(id);
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        view.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until [condition] gives a non-null, non-false value (10 s at most). */
    static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(50);
        }
    }
}
