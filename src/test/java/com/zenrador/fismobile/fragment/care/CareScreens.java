package com.zenrador.fismobile.fragment.care;

import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.tallRowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.robolectric.shadows.ShadowLooper;

/** Signs in, opens the care, drug, cabinet and calculator screens from the side menu, finds their rows. */
public final class CareScreens {

    private CareScreens() {
    }

    /** jsmith signed in and the side menu row reading [menuText] clicked; waits until [screen] shows. */
    public static ActivityMain open(String menuText, Class<? extends Fragment> screen) throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        waitFor(() -> main.findViewById(R.id.home_menu_button));
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The loading overlay covers the menu button until the home screen has loaded.
        waitFor(() -> takesInput(main));
        main.toggleDrawer();
        // The drawer slides in and out frame by frame; the frames are run by hand (no drawing here).
        waitFor(() -> frame(drawer) && drawer.isDrawerOpen(GravityCompat.START));
        waitFor(() -> takesInput(main) ? tallRowReading(main.findViewById(R.id.side_menu_list), menuText) : null).performClick();
        waitFor(() -> frame(drawer) && !drawer.isDrawerVisible(GravityCompat.START));
        waitFor(() -> screen.isInstance(current(main)));
        return main;
    }

    /** Runs one frame of [drawer]'s slide. */
    private static boolean frame(DrawerLayout drawer) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        drawer.computeScroll();
        return true;
    }

    /** Waits until the main nav host shows a [screen] and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(ActivityMain main, Class<T> screen) throws InterruptedException {
        return (T) waitFor(() -> {
            Fragment f = current(main);
            return screen.isInstance(f) && f.getView() != null ? f : null;
        });
    }
}
