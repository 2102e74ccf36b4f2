package claims;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.accountactivity.ActivityScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/** The activity's Reimburse opens the web claims portal, whose frame points at the portal page. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsPortalFragmentTest {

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
    public void reimburseOpensTheClaimsPortal() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.clickMenu(main, R.id.menu, main.getString(R.string.reimburse));
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.claims_portal);
        WebView web = waitFor(() -> main.findViewById(R.id.web_view));
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals("file:///android_asset/webTemplates/claims_portal.html", shadow.getLastLoadedUrl());
        // The engine reports the frame page loaded; the frame then opens the portal page.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        // The expected address is the api.endpoint system property, with one trailing slash
        // removed, followed by /claims/portal. The failure message is the evaluated script itself.
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript()
                .contains(System.getProperty("api.endpoint").replaceAll("/$", "") + "/claims/portal"));
    }
}
