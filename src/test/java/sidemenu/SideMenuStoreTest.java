package sidemenu;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home's menu opens the drawer; Shop → FSA Store → a store → Yes opens that store's link. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuStoreTest {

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
    public void shopFromTheDrawerOpensTheChosenStore() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        waitFor(() -> main.findViewById(R.id.home_menu_button));
        click(main, R.id.home_menu_button);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides in frame by frame; the frames are run by hand (no drawing here).
        waitFor(() -> {
            // Advances the looper's clock 50 ms per try so the slide makes progress, then moves
            // the drawer's view to the scroller's new position.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        ViewGroup list = main.findViewById(R.id.side_menu_list);
        View shop = waitFor(() -> rowReading(list, "Shop"));
        // The Shop row shows its arrow
        assertNotNull(((ImageView) shop.findViewById(R.id.arrow_down)).getDrawable());
        shop.performClick();
        // Lets the work posted by the click run before the list is searched for the entries that
        // Shop reveals.
        ShadowLooper.idleMainLooper();
        waitFor(() -> rowReading(list, "FSA Store")).performClick();
        ShadowLooper.idleMainLooper();

        waitFor(() -> dialogShows("HSA Store"));
        // The latest dialog is the store choice just shown; its decor view is searched by text,
        // since its views have no ids used here.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        viewReading(dialog, "FSA Store").performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> dialogShows("Yes"));
        // The dialog is fetched again because the Yes confirmation is a new dialog, not the store
        // list.
        viewReading(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        ShadowLooper.idleMainLooper();

        // getNextStartedActivity gives null until the app starts an activity and removes the
        // intent it returns, so the wait repeats until the link is handed off.
        Intent browser = waitFor(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The whole link, with its query, is compared, so any change to it in the app fails here.
        assertEquals("https://fsastore.com/?utm_source=app&utm_medium=home", browser.getDataString());
    }
}
