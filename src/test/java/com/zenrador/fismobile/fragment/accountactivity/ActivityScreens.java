package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.robolectric.shadows.ShadowLooper;

/** Signs in as jsmith and opens the account activity from the side menu; finds its rows. */
public final class ActivityScreens {

    private ActivityScreens() {
    }

    /** jsmith signed in, the side menu's Account Activity row clicked: the activity list shown. */
    public static ActivityMain openActivity() throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        showActivityFromMenu(main);
        return main;
    }

    /** Opens the side menu and clicks its Account Activity row: the activity list shown. */
    static void showActivityFromMenu(ActivityMain main) throws InterruptedException {
        // The loading overlay covers the menu button until the home screen has loaded.
        waitFor(() -> takesInput(main));
        main.toggleDrawer();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View row = waitFor(() -> takesInput(main) ? tallRow(main.findViewById(R.id.side_menu_list), main.getString(R.string.side_menu_account_activity)) : null);
        row.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> current(main) instanceof AccountActivityFragment);
        // Nothing draws under Robolectric, so the drawer's slides never end: they are run to their
        // end (as frames would) and the drawer is put away.
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout)
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        drawer.closeDrawer(androidx.core.view.GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
    }

    /** The row of [list] that shows [text] somewhere in it, laid out with room for every row. */
    static View tallRow(ViewGroup list, String text) {
        if (list == null) return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (reads(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The activity row reading [text], once it shows. */
    static View activityRow(ActivityMain main, String text) throws InterruptedException {
        return waitFor(() -> tallRow(main.findViewById(R.id.rows), text));
    }

    /** Clicks the entry of the horizontal action menu [menu] titled [text] (opening "More" first if it is folded in). */
    public static void clickMenu(ActivityMain main, int menu, String text) throws InterruptedException {
        ViewGroup bar = waitFor(() -> main.findViewById(menu));
        waitFor(() -> entry(bar, text) != null || entry(bar, main.getString(R.string.horizontal_menu_more)) != null);
        if (entry(bar, text) == null) {
            entry(bar, main.getString(R.string.horizontal_menu_more)).performClick();
            ShadowLooper.idleMainLooper();
        }
        entry(bar, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View entry(ViewGroup bar, String text) {
        for (int i = 0; bar != null && i < bar.getChildCount(); i++) {
            if (reads(bar.getChildAt(i), text)) return bar.getChildAt(i);
        }
        return null;
    }

    /** Clicks the activity row reading [text]. */
    static void clickRow(ActivityMain main, String text) throws InterruptedException {
        activityRow(main, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether a shown TextView under [root] has [part] in its text. */
    static boolean showsPart(View root, String part) {
        if (root == null || !root.isShown()) return false;
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(part)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (showsPart(((ViewGroup) root).getChildAt(i), part)) return true;
        }
        return false;
    }

    /** The root view of the screen shown now. */
    static View screen(ActivityMain main) {
        Fragment shown = current(main);
        return shown == null ? null : shown.getView();
    }

    /** Filters the activity: opens Filter, ticks [entry] of [group] for each pair given, and taps Done. */
    static void filter(ActivityMain main, String... groupAndEntry) throws InterruptedException {
        clickMenu(main, R.id.menu, main.getString(R.string.account_activity_filter));
        View body = waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        });
        for (int i = 0; i < groupAndEntry.length; i += 2) {
            clickText(body, groupAndEntry[i]);
            clickText(body, groupAndEntry[i + 1]);
        }
        body.findViewById(R.id.filter_dialog_done).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays out [root] and clicks the nearest view with a click listener around the text [text]. */
    static void clickText(View root, String text) throws InterruptedException {
        View found = waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            return textView(root, text);
        });
        View target = found;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View textView(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean reads(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (reads(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static Fragment current(ActivityMain main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) return shown;
        }
        return null;
    }
}
