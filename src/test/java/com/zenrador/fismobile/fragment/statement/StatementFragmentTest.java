package com.zenrador.fismobile.fragment.statement;

import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.clickRow;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.openHsaPage;
import static com.zenrador.fismobile.fragment.statement.DocumentScreens.openedDocument;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The HSA's statements, those of its prior accounts, and their delivery by mail or electronically. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSpinner.class)
public class StatementFragmentTest {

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

    /** The Statements tab lists the last year's statements by period and opens one's PDF (once). */
    @Test
    public void theStatementsTabListsTheYearsStatementsAndOpensOne() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaPage(main, "Statements");
        waitFor(() -> rowReading(main.findViewById(R.id.statements_recycler), row(statement(2))));
        // Statements older than the page's 364 days are not on it.
        assertNull(rowReading(main.findViewById(R.id.statements_recycler), row(statement(15))));

        clickRow(main.getWindow().getDecorView(), R.id.statements_recycler, row(statement(1)));
        String pdf = openedDocument(main);
        assertTrue(pdf.startsWith("%PDF-") && pdf.trim().endsWith("%%EOF"));
        assertTrue(pdf.contains("(" + statement(1) + ")") && pdf.contains("Closing balance: $2450.75"));

        // Past statements and back: the tab is shown again without reopening the statement.
        main.findViewById(R.id.reassociation_icon).performClick();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.historical_statements_fragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> rowReading(main.findViewById(R.id.statements_recycler), row(statement(1))));
        assertNull(DocumentScreens.nextDocumentIntent(main));
    }

    /** The prior accounts' statements: the first prior plan's open, the other plan has none. */
    @Test
    public void priorAccountsListTheirStatements() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaPage(main, "Statements");
        waitFor(() -> main.findViewById(R.id.reassociation_icon).isShown());
        main.findViewById(R.id.reassociation_icon).performClick();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.historical_statements_fragment);

        clickRow(main.getWindow().getDecorView(), R.id.hsh_recycler_view, row(statement(26)));
        assertTrue(openedDocument(main).contains("Account: HSA-0901"));

        // The older prior account has no statements.
        Spinner plans = main.findViewById(R.id.hsh_plan_spinner);
        waitFor(() -> {
            // Laid out by hand (no drawing here), so the spinner shows its selected plan as on a device.
            ((View) plans.getParent()).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            ((View) plans.getParent()).layout(0, 0, 1080, ((View) plans.getParent()).getMeasuredHeight());
            return plans.getSelectedView();
        });
        plans.setSelection(1);
        ShadowLooper.idleMainLooper();
        waitFor(() -> showsText(main.findViewById(R.id.historical_statements_empty), "You have no past statements."));
    }

    /** Switching statements to paper (electronic and mail) and back to electronic only sticks. */
    @Test
    public void switchingToPaperDeliveryAndBackSticks() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaPage(main, "Statements");
        choose(main, "Electronic only");
        choose(main, "Electronic and paper");
        openPreference(main, "Electronic only");
    }

    /** Opens the delivery preference, sees [current], confirms the other option and waits for the screen to close. */
    private static void choose(ActivityMain main, String current) throws InterruptedException {
        DocumentScreens.chooseOtherDelivery(main, R.id.statements_recycler, R.id.statementReplaceLayout, R.id.current_delivery_text, current);
    }

    private static void openPreference(ActivityMain main, String current) throws InterruptedException {
        DocumentScreens.openDeliveryPreference(main, R.id.statements_recycler, R.id.statementReplaceLayout, R.id.current_delivery_text, current);
    }

    /** The name of the statement of the month [monthsAgo] months before this one, as the stand-in names it. */
    static String statement(int monthsAgo) {
        LocalDate month = LocalDate.now().withDayOfMonth(1).minusMonths(monthsAgo);
        return "Statement " + month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
    }

    static String row(String name) {
        return "Download document \"" + name + "\"";
    }
}
