package com.zenrador.fismobile.fragment.care;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        main.toggleDrawer();
        // The drawer slides in and out frame by frame; the frames are run by hand (no drawing here).
        waitFor(() -> frame(drawer) && drawer.isDrawerOpen(GravityCompat.START));
        waitFor(() -> tallRowReading(main.findViewById(R.id.side_menu_list), menuText)).performClick();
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

    /** The fragment the main nav host shows. */
    public static Fragment current(ActivityMain main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) return shown;
        }
        return null;
    }

    /** Waits until the main nav host shows a [screen] and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(ActivityMain main, Class<T> screen) throws InterruptedException {
        return (T) waitFor(() -> {
            Fragment f = current(main);
            return screen.isInstance(f) && f.getView() != null ? f : null;
        });
    }

    /** The child of [list] that shows [text] (laid out with room for every row), or null. */
    public static View tallRowReading(ViewGroup list, String text) {
        if (list == null) return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (reads(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether [v] or a view under it is a TextView reading [text] (shown or not). */
    public static boolean reads(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (reads(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
