/*
 * Signs in, picks Rate This App from the side menu and waits for a dialog showing the rate-us
 * text. It then presses Yes in that dialog. Pressing Yes only records an intent, so the test takes
 * the next started activity from the shadow and checks that it is a VIEW intent for the store page
 * built from this app's package name.
 */
package com.zenrador.fismobile.activity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import sidemenu.SideMenuScreens;

/** Side menu → Rate This App: Yes opens the app's page in the store. */
@RunWith(RobolectricTestRunner.class)
public class RateThisAppTest {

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
    public void yesOpensTheAppsStorePage() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        SideMenuScreens.open(main, R.string.side_menu_rate_this_app);
        // The dialog is looked up again on every poll because the dialog fragment may not be added
        // yet.
        waitFor(() -> dialog(main) != null && LoginScreens.showsText(dialog(main), main.getString(R.string.rate_us_text)));
        LoginScreens.viewReading(dialog(main), main.getString(R.string.Yes)).performClick();
        // Lets the click's posted work run before the started activity is read.
        ShadowLooper.idleMainLooper();

        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    /** The view of the dialog fragment shown over [main], or null. */
    private static View dialog(ActivityMain main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.isAdded()) {
                android.app.Dialog d = ((androidx.fragment.app.DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) return d.getWindow().getDecorView();
                if (f.getView() != null) return f.getView();
            }
        }
        return null;
    }
}
