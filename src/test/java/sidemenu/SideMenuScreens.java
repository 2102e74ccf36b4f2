package sidemenu;

import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** Opens the side menu's entries and lists' rows as a signed-in user does. */
public final class SideMenuScreens {

    private SideMenuScreens() {
    }

    /** Opens the side menu and clicks its row reading the string [label]. */
    public static void open(ActivityMain main, int label) throws InterruptedException {
        // The loading overlay covers the menu button until the home screen has loaded.
        waitFor(() -> takesInput(main));
        main.toggleDrawer();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> takesInput(main) ? row(main.findViewById(R.id.side_menu_list), main.getString(label)) : null).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The fragment the main activity's nav host shows now, once it is of [type]. */
    public static <T extends Fragment> T shown(ActivityMain main, Class<T> type) throws InterruptedException {
        return waitFor(() -> {
            for (Fragment host : main.getSupportFragmentManager().getFragments()) {
                Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
                if (type.isInstance(shown) && shown.getView() != null) return type.cast(shown);
            }
            return null;
        });
    }

    /** The row of [list] (laid out with room for all its rows) showing [text], or null. */
    public static View row(ViewGroup list, String text) {
        if (list == null) return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (reads(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean reads(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (reads(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
