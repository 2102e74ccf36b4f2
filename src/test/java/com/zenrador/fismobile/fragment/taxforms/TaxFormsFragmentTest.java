/*
 * Drives the signed-in app through the HSA's Tax forms page under Robolectric, with the
 * DeviceSpinner shadow, against a BackendStandIn started before and stopped after every test. Each
 * test signs in and opens the page through DocumentScreens. From there it opens a form's PDF and
 * checks its text, moves to the past tax forms screen and opens a prior account's form, or walks
 * the delivery preference through two changes. The tests share only the backend field.
 * DocumentScreens' remembered file roots are reset in setup, before anything is opened.
 */
package com.zenrador.fismobile.fragment.taxforms;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.clickRow;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.openHsaPage;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.openedDocument;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.statement.DeviceSpinner;
import com.zenrador.fismobile.fragment.statement.DocumentScreens;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The HSA's tax forms, those of its prior accounts, and their delivery on paper or electronically. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSpinner.class)
public class TaxFormsFragmentTest {

    /**
     * Set by startBackend before each test and stopped by stopBackend after it.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        // Clears the file roots DocumentScreens keeps in static state, so nothing an earlier test
        // recorded carries into this one.
        com.zenrador.fismobile.fragment.statement.DocumentScreens.forgetFileRoots();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The Tax forms tab lists the account's forms and opens one's PDF. */
    @Test
    public void theTaxFormsTabListsTheFormsAndOpensOne() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaPage(main, "Tax forms");
        // Rows are matched by the text they read: the "Download document" prefix plus the quoted
        // form name.
        clickRow(main.getWindow().getDecorView(), R.id.tax_forms_list, "Download document \"5498-SA\"");
        String pdf = openedDocument(main);
        // The current account's form is for the year before the current one; for current year Y
        // the title must read "tax year Y-1".
        int year = LocalDate.now().getYear() - 1;
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Form 5498-SA - tax year " + year + ")") && pdf.contains("Amount: $3600.00"));
    }

    /** Past tax forms lists the prior account's forms and opens one. */
    @Test
    public void priorAccountsListTheirTaxForms() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaPage(main, "Tax forms");
        // waitFor returns the list once it is found. Its parent is kept as the page, so the
        // history button is looked up inside the tax forms page.
        View page = (View) waitFor(() -> (View) main.findViewById(R.id.tax_forms_list)).getParent();
        waitFor(() -> page.findViewById(R.id.history_button).isShown());
        page.findViewById(R.id.history_button).performClick();
        // Runs the work the click posted on the main looper, so the navigation checked on the next
        // line can happen.
        ShadowLooper.idleMainLooper();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.historical_tax_forms_fragment);

        clickRow(main.getWindow().getDecorView(), R.id.hsh_recycler_view, "Download document \"5498-SA\"");
        String pdf = openedDocument(main);
        // The prior account's form is one year older than the current account's, so for current
        // year Y it reads "tax year Y-2".
        assertTrue(pdf.contains("Account: HSA-0901") && pdf.contains("tax year " + (LocalDate.now().getYear() - 2)));
    }

    /** Switching tax forms to paper and back to electronic only sticks. */
    @Test
    public void switchingToPaperDeliveryAndBackSticks() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaPage(main, "Tax forms");
        // The preference starts as electronic only. Each choose confirms the other option, so the
        // second call must see paper only. The last step checks that electronic only came back.
        choose(main, "Electronic only");
        choose(main, "Paper only");
        openPreference(main, "Electronic only");
    }

    /** Opens the delivery preference, sees [current], confirms the other option and waits for the screen to close. */
    private static void choose(ActivityMain main, String current) throws InterruptedException {
        // Passes this page's list, replace-layout and current-method text ids to the same helper
        // the statements test uses with its own ids.
        DocumentScreens.chooseOtherDelivery(main, R.id.tax_forms_list, R.id.taxformsReplaceLayout, R.id.current_method_text, current);
    }

    /**
     * Given the value expected after both switches, it is used last to check the stored preference
     * instead of changing it.
     */
    private static void openPreference(ActivityMain main, String current) throws InterruptedException {
        DocumentScreens.openDeliveryPreference(main, R.id.tax_forms_list, R.id.taxformsReplaceLayout, R.id.current_method_text, current);
    }
}
