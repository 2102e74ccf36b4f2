package com.zenrador.fismobile.fragment.resources;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.clickRow;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.openedDocument;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityWebView;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The side menu's Forms & Documents lists the plan's documents by category and opens one. */
@RunWith(RobolectricTestRunner.class)
public class FormsDocumentsFragmentTest {

    /**
     * Assigned before every test and stopped after it.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        com.zenrador.fismobile.fragment.statement.DocumentScreens.forgetFileRoots();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void formsAndDocumentsListsThePlansDocumentsAndOpensOne() throws Exception {
        ActivityMain main = openFormsAndDocuments();
        clickRow(main.getWindow().getDecorView(), R.id.documents_list, "Summary Plan Description");
        String pdf = openedDocument(main);
        // A PDF starts with the %PDF- header, and its text appears inside parentheses, so the
        // title and category are matched as PDF string literals.
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Summary Plan Description)") && pdf.contains("(Category: Plan documents)"));
    }

    /** An expired document is not listed; one that is a web page opens in the app's web screen. */
    @Test
    public void expiredAndWebPageDocuments() throws Exception {
        ActivityMain main = openFormsAndDocuments();
        ViewGroup list = main.findViewById(R.id.documents_list);
        // Waiting for a current row first proves the list has loaded; otherwise the null check
        // below would also pass on a list not yet filled.
        waitFor(() -> rowReading(list, "HSA Transfer Form"));
        assertNull(rowReading(list, "Old Enrollment Guide"));

        clickRow(main.getWindow().getDecorView(), R.id.documents_list, "Plan Website");
        // started yields the intent the click fired; Robolectric records it but does not launch
        // the activity, so it is built here from that intent.
        Intent intent = started(main, ActivityWebView.class);
        ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
        // The web view's shadow reports the last URL it was asked to load.
        assertEquals("https://benefits.example/plan", Shadows.shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Signs in and opens Forms & Documents from the side menu. */
    private static ActivityMain openFormsAndDocuments() throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        // The menu button must exist before it can be clicked.
        waitFor(() -> main.findViewById(R.id.home_menu_button));
        click(main, R.id.home_menu_button);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides in frame by frame; the frames are run by hand (no drawing here).
        waitFor(() -> {
            // Each poll advances the main looper by 50 milliseconds and lets the drawer's scroller
            // take one step.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        waitFor(() -> rowReading(main.findViewById(R.id.side_menu_list), "Forms & Documents")).performClick();
        // Idling lets the row click's work run before the drawer is stepped closed.
        ShadowLooper.idleMainLooper();
        // The menu goes to the screen once the drawer has closed.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
            // Navigation is awaited while stepping the drawer, since the screen changes only once
            // the drawer has closed.
            return main.getNavController().getCurrentDestination().getId() == R.id.forms_documents_fragment;
        });
        return main;
    }
}
