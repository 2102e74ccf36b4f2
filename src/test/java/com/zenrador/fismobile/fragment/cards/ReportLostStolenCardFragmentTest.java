package com.zenrador.fismobile.fragment.cards;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Report a card lost or stolen from its row; the report screen shows the reissue text; a replacement can be ordered with it. */
@RunWith(RobolectricTestRunner.class)
public class ReportLostStolenCardFragmentTest {

    /**
     * The exact text the report screen must show before the report is sent.
     */
    private static final String REISSUE_TEXT = "A replacement card is mailed to your address on file within 7 to 10 business days."
            + " The lost card can no longer be used.";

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
    public void reportsACardLostAndShowsTheReissueText() throws Exception {
        ActivityMain main = CardScreens.openCards();
        CardScreens.clickOnCard(main, "John Smith ending in 1234", R.id.card_item_lost_stolen);
        waitFor(() -> LoginScreens.current(main) instanceof ReportLostStolenCardFragment);
        // The report screen's view, kept for the waits below.
        View screen = LoginScreens.current(main).requireView();
        waitFor(() -> showsText(screen, REISSUE_TEXT));
        // Sends the report; the app then goes back to the cards list.
        LoginScreens.click(main, R.id.report_card_button);
        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment);
        // The row is fetched again on each poll, since the list reloads with the new status.
        waitFor(() -> showsText(LoginScreens.rowReading(main.findViewById(R.id.cards_recycler), "John Smith ending in 1234", 10000), "Lost / stolen"));
    }

    /** Left once with Back, the report screen asks about a replacement again; a card reported without one keeps "Issue new". */
    @Test
    public void theReplacementIsOfferedEachTime() throws Exception {
        ActivityMain main = CardScreens.openCards();
        CardScreens.clickOnCard(main, "John Smith ending in 1234", R.id.card_item_lost_stolen);
        waitFor(() -> LoginScreens.current(main) instanceof ReportLostStolenCardFragment && LoginScreens.takesInput(main));
        // Cancel leaves the report screen without sending a report.
        LoginScreens.click(main, R.id.report_card_cancel);
        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment);
        CardScreens.clickOnCard(main, "John Smith ending in 1234", R.id.card_item_lost_stolen);
        waitFor(() -> LoginScreens.current(main) instanceof ReportLostStolenCardFragment);
        View screen = LoginScreens.current(main).requireView();
        // The No answer being offered again shows the replacement question comes back on a second
        // visit; the view is looked up only once the screen takes input.
        waitFor(() -> LoginScreens.takesInput(main) ? viewReading(screen, main.getString(R.string.request_card_confirm_no)) : null);
        // Reports without touching the replacement answer, so no new card is asked for.
        LoginScreens.click(main, R.id.report_card_button);
        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment);
        waitFor(() -> showsText(LoginScreens.rowReading(main.findViewById(R.id.cards_recycler), "John Smith ending in 1234", 10000), "Lost / stolen"));
        CardScreens.clickOnCard(main, "Jane Smith ending in 4321", R.id.card_item_lost_stolen);
        waitFor(() -> LoginScreens.current(main) instanceof ReportLostStolenCardFragment);
        // Back leaves Jane Smith's report unsent and returns to the list.
        main.getOnBackPressedDispatcher().onBackPressed();
        // clickOnCard waits for John Smith's Issue new button to be shown, so the test depends on
        // the lost card still offering it.
        CardScreens.clickOnCard(main, "John Smith ending in 1234", R.id.card_item_issue_new);
    }

    @Test
    public void aReportWithReissueAddsTheReplacementCard() throws Exception {
        ActivityMain main = CardScreens.openCards();
        CardScreens.clickOnCard(main, "John Smith ending in 1234", R.id.card_item_lost_stolen);
        waitFor(() -> LoginScreens.current(main) instanceof ReportLostStolenCardFragment);
        View screen = LoginScreens.current(main).requireView();
        // Picks the Yes answer once the screen takes input, asking for a replacement with the
        // report.
        waitFor(() -> LoginScreens.takesInput(main) ? viewReading(screen, main.getString(R.string.request_card_confirm_yes)) : null).performClick();
        LoginScreens.click(main, R.id.report_card_button);
        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment);
        // newCardOf looks for a New card named John Smith whose row doesn't end in 1234.
        waitFor(() -> CardScreens.newCardOf(main, "John Smith", "1234"));
        // The old card stays in the list, reported lost.
        waitFor(() -> showsText(LoginScreens.rowReading(main.findViewById(R.id.cards_recycler), "John Smith ending in 1234", 10000), "Lost / stolen"));
    }
}
