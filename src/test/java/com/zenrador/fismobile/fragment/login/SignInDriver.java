/*
 * Drives the login activity under Robolectric through its real views. launch wraps the activity
 * returned by LoginScreens.launch, signIn clicks from the landing screen to the sign-in form and
 * submits it, and signInWithCode goes on through code delivery and code entry before building the
 * main activity by hand. Every click idles the main looper so the work it posts runs. waitFor
 * alternates short sleeps with looper idles until a condition holds, and on timeout fails with the
 * screen's label and the open dialogs' texts. at counts a screen as reached only once its nav
 * destination matches and no progress bar shows.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import com.flexsave.fismobile.R;

import java.util.function.BooleanSupplier;


/** Starts the app from its launcher and drives the sign-in screens through their real views. */
public final class SignInDriver {

    /**
     * The activity that every view lookup, navigation query and started-intent check acts on; it
     * is fixed at construction.
     */
    public final Activity activity;

    private SignInDriver(Activity activity) {
        this.activity = activity;
    }

    /** The launcher activity, on its landing screen. */
    public static SignInDriver launch() {
        return new SignInDriver(LoginScreens.launch());
    }

    /** Landing "Log in", then the username and password typed and "Sign in" clicked. */
    public SignInDriver signIn(String username, String password) {
        click(R.id.login_text);
        // The click only idles once, so this waits for the form to be current and free of a
        // progress bar before its fields are typed into.
        waitFor(() -> at(R.id.sign_in_fragment));
        type(R.id.username_input, username);
        type(R.id.password_input, password);
        // Nothing waits after the submit click; each caller waits for the screen it expects next.
        click(R.id.sign_in_button);
        return this;
    }

    /** [username] signed in with the e-mailed sign-in code [backend] sent: the main activity shown. */
    public static com.zenrador.fismobile.activity.ActivityMain signInWithCode(backend.BackendStandIn backend, String username,
            String password) throws InterruptedException {
        SignInDriver app = launch().signIn(username, password);
        // signIn returns this same driver, so the lambdas can poll through app.
        app.waitFor(() -> app.at(R.id.two_factor_select_code_delivery_fragment));
        app.click(R.id.submit_button);
        app.waitFor(() -> app.at(R.id.two_factor_login_enter_code_fragment));
        // The code is read only once the entry screen is reached, that is, after the delivery
        // request has been answered.
        app.type(R.id.code_input, backend.lastCode(username));
        app.click(R.id.primary_button);
        // Robolectric records started activities without launching them, so the main activity is
        // built from the recorded intent and run through its setup.
        Intent next = LoginScreens.started(app.activity, com.zenrador.fismobile.activity.ActivityMain.class);
        com.zenrador.fismobile.activity.ActivityMain main = org.robolectric.Robolectric
                .buildActivity(com.zenrador.fismobile.activity.ActivityMain.class, next).setup().get();
        // Idles once more so the main activity's posted work runs before it is handed back.
        app.idle();
        return main;
    }

    public void click(int id) {
        // findViewById returns null when the id is not on the current screen, so the click then
        // fails with a NullPointerException.
        activity.findViewById(id).performClick();
        idle();
    }

    public void type(int id, String text) {
        LoginScreens.type(activity, id, text);
    }

    /** Whether [destinationId] is the current screen and takes input (no loading overlay over it). */
    public boolean at(int destinationId) {
        NavDestination destination = nav().getCurrentDestination();
        // A null destination, before the graph is set, counts as not there.
        return destination != null && destination.getId() == destinationId
                && !loading(activity.findViewById(android.R.id.content));
    }

    /**
     * Depth-first over the view tree; isShown is true only when the view and all its ancestors are
     * visible and attached, so a hidden overlay does not count.
     */
    private static boolean loading(android.view.View view) {
        if (view instanceof android.widget.ProgressBar && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (loading(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.login_content_container);
    }

    /** Idles the main looper until [condition] holds, giving the stand-in's answers time; 10 s at most. */
    public void waitFor(BooleanSupplier condition) {
        // The deadline is checked only while the condition is false, so a condition that holds on
        // the first check returns at once with no idle.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                NavDestination d = nav().getCurrentDestination();
                // fail throws, which ends the loop; for example "Timed out; the screen is Sign in;
                // dialog X: [Title] [Text]".
                fail("Timed out; the screen is " + (d == null ? null : d.getLabel()) + shownTexts());
            }
            try {
                // The 20 ms of real time lets work on other threads, such as backend replies,
                // arrive before the idle runs the callbacks they posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so callers need no throws clause.
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The texts of the dialogs on screen, for a failure message. */
    public String shownTexts() {
        StringBuilder texts = new StringBuilder();
        // The activity is cast to FragmentActivity, and the walk covers nested child fragments as
        // well.
        for (androidx.fragment.app.Fragment f : allFragments(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager())) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                texts.append("; dialog ").append(f.getClass().getSimpleName()).append(':');
                collect(f.getView(), texts);
            }
        }
        return texts.toString();
    }

    private static java.util.List<androidx.fragment.app.Fragment> allFragments(androidx.fragment.app.FragmentManager fm) {
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            all.add(f);
            // Parents are listed before their children, depth-first.
            all.addAll(allFragments(f.getChildFragmentManager()));
        }
        return all;
    }

    private static void collect(android.view.View view, StringBuilder texts) {
        // Empty texts are skipped so the message lists only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public void idle() {
        // Runs the tasks already due on the paused main looper; tasks posted with a delay stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether this activity has started [type] (other intents, such as the permission request, are skipped). */
    public boolean started(Class<? extends Activity> type) {
        // getNextStartedActivity removes each intent it returns, so skipped intents are gone for
        // later calls, and intents after a match stay queued.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Implicit intents have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }
}
