package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidkeystore.AndroidKeyStoreProvider;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): Robolectric, the app's host here, creates the application from the
 * manifest and launches the launcher activity; this prints the texts of the screen it shows and
 * writes a picture of it to target/start-screen.png; with -Dsignin=user:password it then signs in
 * and shows the screen it lands on (target/signed-in-screen.png).
 * Run: mvn -q test -Dtest=StartApp [-Dsignin=jsmith:Passw0rd!]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        // The app's servers are the backend stand-in on this machine (README).
        BackendStandIn backend = BackendStandIn.start();
        System.out.println("Backend stand-in: " + backend.url());
        Activity activity = launch();
        show(activity, "target/start-screen.png");
        // With -Dsignin=user:password the example signs in, as a user would, and shows where it lands.
        String signin = System.getProperty("signin", "");
        if (signin.contains(":")) {
            Activity next = signIn(activity, signin.substring(0, signin.indexOf(':')), signin.substring(signin.indexOf(':') + 1));
            show(next, "target/signed-in-screen.png");
        }
        backend.stop();
    }

    /** Prints the texts that [activity] shows and writes a picture of it to [path]. */
    static void show(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getName() + "; the screen shows:");
        for (String text : shownTexts(root)) {
            System.out.println("  " + text);
        }
        File png = new File(path);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Taps "Log in" on the landing screen, types the username and password, taps "Sign in" and
     * waits (30 s at most) for the activity the app starts next, which it then starts.
     */
    static Activity signIn(Activity login, String username, String password) throws Exception {
        login.findViewById(R.id.login_text).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) login.findViewById(R.id.username_input)).setText(username);
        ((TextView) login.findViewById(R.id.password_input)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
        long end = System.currentTimeMillis() + 30_000;
        Intent next;
        // Intents without a component (another app's screen) are passed over.
        while (((next = Shadows.shadowOf(login).getNextStartedActivity()) == null || next.getComponent() == null)
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        if (next == null || next.getComponent() == null) {
            System.out.println("Not signed in; the sign-in screen shows:");
            return login;
        }
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the activity that the manifest names as the launcher, as a device's home screen would. */
    static Activity launch() throws ClassNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The texts of the visible text views, in layout order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
