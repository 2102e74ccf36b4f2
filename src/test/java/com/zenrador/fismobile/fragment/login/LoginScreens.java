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
public final class LoginScreens {

    private LoginScreens() {
    }

    /**
     * Signs in from the launcher with [username] and [password] (a user of the backend stand-in)
     * and returns the main activity it lands in, started and shown.
     */
    public static com.zenrador.fismobile.activity.ActivityMain signIn(String username, String password) throws InterruptedException {
        ActivityLogin login = launch();
        click(login, com.flexsave.fismobile.R.id.login_text);
        type(login, com.flexsave.fismobile.R.id.username_input, username);
        type(login, com.flexsave.fismobile.R.id.password_input, password);
        click(login, com.flexsave.fismobile.R.id.sign_in_button);
        return main(login);
    }

    /** The main activity [login] starts once the user is signed in, started and shown. */
    public static com.zenrador.fismobile.activity.ActivityMain main(Activity login) throws InterruptedException {
        Intent next = started(login, com.zenrador.fismobile.activity.ActivityMain.class);
        com.zenrador.fismobile.activity.ActivityMain main =
                Robolectric.buildActivity(com.zenrador.fismobile.activity.ActivityMain.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The launcher activity (ActivityLogin) started and shown. */
    public static ActivityLogin launch() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AndroidKeyStoreProvider.install();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        ActivityLogin activity = (ActivityLogin) Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        // The loading overlay takes a user's taps until it goes.
        waitFor(() -> takesInput(activity));
        android.view.View view = activity.findViewById(id);
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        typeInto(activity.findViewById(id), text);
    }

    /** Types [text] into [view] as a user can: it must be a shown, enabled, editable field. */
    public static void typeInto(android.view.View view, String text) {
        assertTrue("an editable field shown: " + view, view instanceof android.widget.EditText
                && view.isShown() && view.isEnabled() && ((TextView) view).getKeyListener() != null);
        view.requestFocus();
        ((TextView) view).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Whether a shown view under [root] (or [root] itself) is a TextView reading [text]. */
    public static boolean showsText(android.view.View root, CharSequence text) {
        if (root == null || !root.isShown()) return false;
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown TextView (or button) under [root] that reads [text], or null. */
    public static TextView viewReading(android.view.View root, CharSequence text) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = viewReading(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of [list] (a RecyclerView's child) that shows [text], or null. */
    public static android.view.View rowReading(android.view.ViewGroup list, CharSequence text) {
        return rowReading(list, text, 1920);
    }

    /** Like rowReading(list, text), with [height] pixels of room (10000: every row of a long list). */
    public static android.view.View rowReading(android.view.ViewGroup list, CharSequence text, int height) {
        if (list == null) return null;
        layOut(list, height);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The child of [list] that reads [text], shown or not (the side menu's drawer is not drawn here), laid out with room for every row; or null. */
    public static android.view.View tallRowReading(android.view.ViewGroup list, String text) {
        if (list == null) return null;
        layOut(list, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (reads(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether [v] or a view under it is a TextView reading [text] (shown or not). */
    public static boolean reads(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) if (reads(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Lays [list] out where it lies, [height] pixels tall at most, as there is no drawing here; at
     * its own width (1080 pixels before its first layout), since a drawer slides by its width.
     */
    private static void layOut(android.view.ViewGroup list, int height) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
    }

    /** The screen the main activity's nav host shows now, or null. */
    public static androidx.fragment.app.Fragment current(com.zenrador.fismobile.activity.ActivityMain main) {
        for (androidx.fragment.app.Fragment host : main.getSupportFragmentManager().getFragments()) {
            androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) return shown;
        }
        return null;
    }

    /** Opens the side menu and clicks its row reading [text] (the drawer does not slide open here: the row is clicked where it lies). */
    public static void openFromMenu(com.zenrador.fismobile.activity.ActivityMain main, String text) throws InterruptedException {
        // The loading overlay covers the menu button until the home screen has loaded.
        waitFor(() -> takesInput(main));
        main.toggleDrawer();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        android.view.View row = waitFor(() -> takesInput(main) ? tallRowReading(main.findViewById(com.flexsave.fismobile.R.id.side_menu_list), text) : null);
        row.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Clicks the button (or picks the list entry) of the shown dialog that reads [text]. */
    public static void clickInDialog(String text) throws InterruptedException {
        TextView button = waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing() ? null : viewReading(dialog.getWindow().getDecorView(), text);
        });
        press(button);
    }

    /** Clicks a dialog's [button]; an entry of a list dialog is picked through its list. */
    public static void press(TextView button) {
        if (button.getParent() instanceof android.widget.AbsListView) {
            android.widget.AbsListView entries = (android.widget.AbsListView) button.getParent();
            int position = entries.getPositionForView(button);
            entries.performItemClick(button, position, entries.getItemIdAtPosition(position));
        } else {
            button.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Whether [activity]'s screen takes input: no loading overlay lies over it. */
    public static boolean takesInput(Activity activity) {
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 1;
    }

    /** Whether the latest dialog is showing and reads [text]. */
    public static boolean dialogShows(CharSequence text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }

    /** The next activity [activity] started of class [type] (others started meanwhile are skipped). */
    public static Intent started(Activity activity, Class<?> type) throws InterruptedException {
        return waitFor(() -> {
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName()))) {
                System.out.println("started meanwhile: " + next);
                next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }

    /** Idles the main looper until [condition] gives a non-null, non-false value (10 s at most). */
    public static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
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

    /** The id of the destination the login activity's nav host shows. */
    static int current(ActivityLogin activity) {
        return activity.navController().getCurrentDestination().getId();
    }

    /** The system back button. */
    static void back(Activity activity) {
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** The view of the dialog fragment shown over [activity] now (by it or by one of its fragments), or null. */
    static android.view.View dialog(androidx.fragment.app.FragmentActivity activity) {
        return dialog(activity.getSupportFragmentManager());
    }

    private static android.view.View dialog(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
            android.view.View child = f.isAdded() ? dialog(f.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Clicks the shown view under [root] whose text is [text]. */
    static void clickText(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View view : found) {
            if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no shown view with text " + text);
    }

    /** Home's account card [index] (its carousel order), which opens that account's menu. */
    public static void openHomeAccount(com.zenrador.fismobile.activity.ActivityMain main, int index) throws InterruptedException {
        androidx.viewpager.widget.ViewPager cards = waitFor(() -> {
            androidx.viewpager.widget.ViewPager pager = main.findViewById(com.flexsave.fismobile.R.id.home_accounts_pager);
            return pager != null && pager.getChildCount() > index && takesInput(main) ? pager : null;
        });
        ((account.ui.AccountCardView) cards.getChildAt(index)).getAccountLayout().performClick();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == com.flexsave.fismobile.R.id.account_menu_fragment);
        waitFor(() -> main.findViewById(com.flexsave.fismobile.R.id.menu_button) != null
                && main.findViewById(com.flexsave.fismobile.R.id.menu_button).isShown());
    }

    /** Opens the shown account menu's page titled [label] through its expanded menu. */
    public static void openAccountMenuPage(com.zenrador.fismobile.activity.ActivityMain main, String label) throws InterruptedException {
        click(main, com.flexsave.fismobile.R.id.menu_button);
        TextView item = waitFor(() -> {
            android.view.View container = main.findViewById(com.flexsave.fismobile.R.id.expanded_menu_contanier);
            // The page's loads may close the menu again (an error of a call the stand-in lacks): reopen it.
            if (container == null || !container.isShown()) {
                main.findViewById(com.flexsave.fismobile.R.id.menu_button).performClick();
                return null;
            }
            rowReading(firstList(container), label);
            return takesInput(main) ? viewReading(container, label) : null;
        });
        item.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static android.view.ViewGroup firstList(android.view.View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (android.view.ViewGroup) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.ViewGroup found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
