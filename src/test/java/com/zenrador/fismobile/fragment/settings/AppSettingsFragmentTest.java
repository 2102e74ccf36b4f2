/*
 * A Robolectric test opens Profile, then App settings, then Update app as jsmith, and expects the
 * dialog saying the app is up to date. The Play update classes are instrumented so the
 * PlayUpdateStandIn shadow can replace them.
 */
package com.zenrador.fismobile.fragment.settings;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.profile.Profile2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sidemenu.SideMenuScreens;

/** Profile → App settings → Update app: Play (its fake update manager) has no update, so the app is up to date. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayUpdateStandIn.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class AppSettingsFragmentTest {

    /**
     * Assigned before every test and stopped after it.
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
    public void checkingForAnUpdateSaysTheAppIsUpToDate() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        SideMenuScreens.open(main, R.string.side_menu_profile);
        // Waits until Profile2Fragment is the shown screen and returns it, so its view can be
        // searched.
        Profile2Fragment profile = SideMenuScreens.shown(main, Profile2Fragment.class);
        // The row is looked up inside the profile's button list only, found by its string
        // resource.
        waitFor(() -> SideMenuScreens.row(profile.requireView().findViewById(R.id.button_list),
                main.getString(R.string.app_settings_title))).performClick();
        AppSettingsFragment settings = SideMenuScreens.shown(main, AppSettingsFragment.class);

        waitFor(() -> SideMenuScreens.row(settings.requireView().findViewById(R.id.recycler_view),
                main.getString(R.string.update_app))).performClick();
        // The check ends at the up-to-date dialog; no update flow is started.
        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.update_to_date_message)));
    }
}
