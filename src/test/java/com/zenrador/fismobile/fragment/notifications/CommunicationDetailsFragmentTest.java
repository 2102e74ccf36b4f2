/*
 * Signs in, opens the notification center from the side menu and taps one message. It then checks
 * that the details screen loaded that message's body into its WebView. A BackendStandIn started
 * before and stopped after the test supplies both the list and the body.
 */
package com.zenrador.fismobile.fragment.notifications;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.ViewGroup;
import android.webkit.WebView;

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

import sidemenu.SideMenuScreens;

/** Side menu → Notifications → a message: its text from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationDetailsFragmentTest {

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
    public void aMessageOpensWithItsText() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        SideMenuScreens.open(main, R.string.side_menu_notifications);
        NotificationCenterFragment center = SideMenuScreens.shown(main, NotificationCenterFragment.class);
        ViewGroup list = center.requireView().findViewById(R.id.recycler_view);
        // The row is tapped only once the list, which is filled from the backend, contains it.
        waitFor(() -> SideMenuScreens.row(list, "Your 2026 plan year starts soon")).performClick();

        CommunicationDetailsFragment details = SideMenuScreens.shown(main, CommunicationDetailsFragment.class);
        WebView page = details.requireView().findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last loadData call; the null check covers the
        // time before any load, and the body must then contain the expected sentence.
        waitFor(() -> Shadows.shadowOf(page).getLastLoadData() != null
                && Shadows.shadowOf(page).getLastLoadData().data.contains("Your new plan year starts on January 1."));
    }
}
