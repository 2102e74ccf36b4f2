package com.zenrador.fismobile.activity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openAccountMenuPage;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openHomeAccount;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A help link (the interest options' Learn more) opens ActivityWebView with the app's page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWebViewTest {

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
    public void aHelpLinkOpensItsPageInTheApp() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Interest options");
        // Waits until the button is both present and shown, so the click is not made while the
        // page is still appearing.
        waitFor(() -> {
            View button = main.findViewById(R.id.learn_more_button);
            return button != null && button.isShown();
        });
        click(main, R.id.learn_more_button);
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is handed to a new ActivityWebView here.
        Intent intent = started(main, ActivityWebView.class);
        ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/staticWebPages/hsa_interest_rate_disclosure.html",
                Shadows.shadowOf(page).getLastLoadedUrl());
        // AssetManager.open throws IOException when the file is missing, so this line proves the
        // loaded URL names a packaged page; the stream is closed at once.
        web.getAssets().open("staticWebPages/hsa_interest_rate_disclosure.html").close();
    }
}
