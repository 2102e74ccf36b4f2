package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.robolectric.shadows.ShadowLooper;

/** Opens the profile menu from the side menu and its rows, as a signed-in user does. */
public final class ProfileScreens {

    private ProfileScreens() {
    }

    /** The fragment the main activity's nav host shows now. */
    public static Fragment current(ActivityMain main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) return shown;
        }
        return null;
    }

    /** Opens the side menu and clicks its Profile row: the profile menu shown. */
    public static Profile2Fragment openProfileMenu(ActivityMain main) throws InterruptedException {
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The loading overlay covers the menu button until the home screen has loaded.
        waitFor(() -> takesInput(main));
        main.toggleDrawer();
        // The drawer slides in and out frame by frame; the frames are run by hand (no drawing here),
        // so it is closed once the menu is shown (a later back press goes back, not to the drawer).
        waitFor(() -> frame(drawer) && drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
        View row = waitFor(() -> takesInput(main) ? LoginScreens.tallRowReading(main.findViewById(R.id.side_menu_list), main.getString(R.string.side_menu_profile)) : null);
        row.performClick();
        waitFor(() -> frame(drawer) && !drawer.isDrawerVisible(androidx.core.view.GravityCompat.START));
        return waitFor(() -> current(main) instanceof Profile2Fragment ? (Profile2Fragment) current(main) : null);
    }

    /** Runs one frame of [drawer]'s slide. */
    private static boolean frame(androidx.drawerlayout.widget.DrawerLayout drawer) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        drawer.computeScroll();
        return true;
    }

    /** On the profile menu, clicks the row reading [text]. */
    public static void clickMenuRow(ActivityMain main, int text) throws InterruptedException {
        View row = waitFor(() -> LoginScreens.tallRowReading(main.findViewById(R.id.button_list), main.getString(text)));
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Profile menu → Personal information: the personal information screen shown. */
    public static PersonalInfoFragment openPersonalInformation(ActivityMain main) throws InterruptedException {
        openProfileMenu(main);
        clickMenuRow(main, R.string.personal_information);
        return waitFor(() -> current(main) instanceof PersonalInfoFragment ? (PersonalInfoFragment) current(main) : null);
    }

    /** The view under [v] that is a [type] reading or hinting [text]. */
    public static <T extends android.widget.TextView> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v)) {
            android.widget.TextView t = (android.widget.TextView) v;
            if (text.contentEquals(t.getText()) || (t.getHint() != null && text.contentEquals(t.getHint()))) return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
