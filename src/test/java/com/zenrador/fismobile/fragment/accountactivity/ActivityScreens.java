package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.robolectric.shadows.ShadowLooper;

/** Signs in as jsmith and opens the account activity from the side menu; finds its rows. */
final class ActivityScreens {

    private ActivityScreens() {
    }

    /** jsmith signed in, the side menu's Account Activity row clicked: the activity list shown. */
    static ActivityMain openActivity() throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        main.toggleDrawer();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View row = waitFor(() -> tallRow(main.findViewById(R.id.side_menu_list), main.getString(R.string.side_menu_account_activity)));
        row.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> current(main) instanceof AccountActivityFragment);
        return main;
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
