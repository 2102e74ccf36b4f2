package com.zenrador.fismobile.fragment.cards;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowLooper;

/** A lost card's "Issue new" leads through the account choice and the confirmation to the new card in the list. */
@RunWith(RobolectricTestRunner.class)
public class RequestCardFragmentTest {

    /**
     * Started before and stopped after each test, so new cards from one test don't show in the
     * next.
     */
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
    public void requestsANewCardForALostOne() throws Exception {
        ActivityMain main = CardScreens.openCards();
        issueNewForLostCard(main, "John Smith ending in 1234");
        View confirm = LoginScreens.current(main).requireView();
        // The confirmation names the account picked in issueNewForLostCard.
        waitFor(() -> showsText(confirm, "Request a new card for Health Savings Account?"));
        viewReading(confirm, main.getString(R.string.request_card_confirm_yes)).performClick();
        // Runs the request the tap posted before waiting on the list.
        ShadowLooper.idleMainLooper();

        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment);
        // A New card of John Smith other than the one ending in 1234 must appear.
        waitFor(() -> CardScreens.newCardOf(main, "John Smith", "1234"));
    }

    @Test
    public void issueNewOnADependentsLostCardAddsTheDependentsCard() throws Exception {
        ActivityMain main = CardScreens.openCards();
        issueNewForLostCard(main, "Jane Smith ending in 4321");
        viewReading(LoginScreens.current(main).requireView(), main.getString(R.string.request_card_confirm_yes)).performClick();
        ShadowLooper.idleMainLooper();

        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment);
        waitFor(() -> CardScreens.newCardOf(main, "Jane Smith", "4321"));
        // The dependent's request adds no card for John Smith.
        assertFalse(CardScreens.newCardOf(main, "John Smith", "1234"));
    }

    @Test
    public void declinedConfirmationRequestsNoCard() throws Exception {
        ActivityMain main = CardScreens.openCards();
        issueNewForLostCard(main, "John Smith ending in 1234");
        View confirm = LoginScreens.current(main).requireView();
        waitFor(() -> viewReading(confirm, main.getString(R.string.request_card_confirm_no))).performClick();
        // Runs main looper tasks due within one second, long enough for any navigation that No
        // would start.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        // No leaves the app on the confirmation screen.
        assertTrue(LoginScreens.current(main) instanceof RequestCardConfirmFragment);
        // Reopening the cards list is how the test sees its state after declining.
        CardScreens.showCardsFromMenu(main);
        // Ten rounds of idling and a 100 ms sleep, about one second, let the reopened list reload.
        for (int i = 0; i < 10; i++) { // the reopened screen's reload of the list
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // Declining must not have added a card.
        assertFalse(CardScreens.newCardOf(main, "John Smith", "1234"));
    }

    /** Reports the card that reads [card] lost, taps its "Issue new" and picks the HSA: the confirmation shows. */
    private static void issueNewForLostCard(ActivityMain main, String card) throws InterruptedException {
        CardScreens.clickOnCard(main, card, R.id.card_item_lost_stolen);
        waitFor(() -> LoginScreens.current(main) instanceof ReportLostStolenCardFragment);
        // The card must be reported lost first; only then does its row offer Issue new.
        LoginScreens.click(main, R.id.report_card_button);
        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment);
        CardScreens.clickOnCard(main, card, R.id.card_item_issue_new);
        waitFor(() -> LoginScreens.current(main) instanceof RequestCardFragment);
        View picker = LoginScreens.current(main).requireView();
        // The account picker's Health Savings Account row is tapped once it shows.
        waitFor(() -> viewReading(picker, "Health Savings Account")).performClick();
        // Runs the navigation the tap posted.
        ShadowLooper.idleMainLooper();
        waitFor(() -> LoginScreens.current(main) instanceof RequestCardConfirmFragment);
    }
}
