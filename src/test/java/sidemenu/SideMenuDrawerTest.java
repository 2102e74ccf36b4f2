package sidemenu;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The drawer opens from home and its entries reach their screens (accounts, cards, back home). */
@RunWith(RobolectricTestRunner.class)
public class SideMenuDrawerTest {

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
    public void drawerEntriesReachTheirScreens() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        pick(main, "Accounts");
        // Accounts is recognised by its tab layout being shown rather than by a destination id.
        waitFor(() -> main.findViewById(R.id.tab_layout) != null && main.findViewById(R.id.tab_layout).isShown());

        // Back must return to home, since pick only starts from home's menu button.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current(main) == R.id.home_fragment);
        pick(main, "Cards");
        waitFor(() -> current(main) == R.id.cards_fragment);
    }

    private static int current(ActivityMain main) {
        return main.getNavController().getCurrentDestination().getId();
    }

    /** Home's menu button opens the drawer; the row reading [label] is picked once it is open. */
    private static void pick(ActivityMain main, String label) throws InterruptedException {
        waitFor(() -> main.findViewById(R.id.home_menu_button) != null && main.findViewById(R.id.home_menu_button).isShown());
        click(main, R.id.home_menu_button);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides frame by frame; the frames are run by hand (no drawing here).
        waitFor(() -> frame(drawer) && drawer.isDrawerOpen(GravityCompat.START));
        ViewGroup list = main.findViewById(R.id.side_menu_list);
        waitFor(() -> rowReading(list, label)).performClick();
        // The drawer must be closed for the next pick; if it stayed open, that pick's wait for an
        // open drawer would pass at once, before its click had any effect.
        waitFor(() -> frame(drawer) && !drawer.isDrawerOpen(GravityCompat.START));
    }

    private static boolean frame(DrawerLayout drawer) {
        // Each call moves the main looper's clock on by 50 ms and runs what falls due, then lets
        // the drawer's scroller place its view. It returns true only so it can stand before && in
        // a wait condition.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        drawer.computeScroll();
        return true;
    }
}
