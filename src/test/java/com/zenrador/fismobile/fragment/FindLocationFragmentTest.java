package com.zenrador.fismobile.fragment;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A participant whose TPA offers location tracking and who has not chosen yet is asked after sign-in; Submit saves the choice and goes home. */
@RunWith(RobolectricTestRunner.class)
public class FindLocationFragmentTest {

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
    public void theChosenTrackingIsSavedAndHomeShows() throws Exception {
        ActivityMain main = LoginScreens.signIn("lnear", "Where#2024");
        CareScreens.shown(main, FindLocationFragment.class);
        // waitFor returns the option's view once it can be found, and that view is then clicked.
        waitFor(() -> viewReading(main.getWindow().getDecorView(), main.getString(R.string.location_tracking_always))).performClick();
        click(main, R.id.submit_button);
        CareScreens.shown(main, HomeFragment.class);
        waitFor(() -> showsText(main.getWindow().getDecorView(), "Hello, Lee"));
        // Calls the participant endpoint over plain HTTP, with the access token the app's auth
        // provider now holds, so the check reads the backend's state.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/gateway/api/mobile/participants/current").openConnection();
        call.setRequestProperty("Authorization", new app.common.ApiAuthenticationProvider().getAccessToken());
        String participant = new String(call.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // A text match on the JSON body; on failure the message shows the whole body.
        assertTrue(participant, participant.contains("\"locationTrackingEnabled\":true"));
    }
}
