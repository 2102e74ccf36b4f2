package com.zenrador.fismobile.fragment.cards;

import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** The cards screen lists the cards with their status, activates a new card (only a new one), shows a PIN. */
@RunWith(RobolectricTestRunner.class)
public class CardsFragmentTest {

    /**
     * Started before and stopped after each test, so an activation or report in one test doesn't
     * reach the next.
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
    public void listsMyCardsWithTheirStatus() throws Exception {
        ActivityMain main = CardScreens.openCards();
        // cardRow waits until each row shows, so both lookups are made on a loaded list.
        View active = CardScreens.cardRow(main, "John Smith ending in 1234");
        View fresh = CardScreens.cardRow(main, "Jane Smith ending in 4321");
        assertTrue(showsText(active, "Active"));
        assertTrue(showsText(fresh, "New"));
    }

    @Test
    public void activatesANewCard() throws Exception {
        ActivityMain main = CardScreens.openCards();
        // clickOnCard waits until the row's Activate button is shown and the screen takes input.
        CardScreens.clickOnCard(main, "Jane Smith ending in 4321", R.id.card_item_activate);
        assertTrue(waitFor(() -> dialogShows(main.getString(R.string.card_activate_card))));
        // The dialog is confirmed with its Activate button.
        LoginScreens.clickInDialog(main.getString(R.string.activate));
        // The row is looked up again on each poll, since the list is redrawn with the new status.
        waitFor(() -> showsText(LoginScreens.rowReading(main.findViewById(R.id.cards_recycler), "Jane Smith ending in 4321", 10000), "Active"));
    }

    @Test
    public void showsTheCardPin() throws Exception {
        ActivityMain main = CardScreens.openCards();
        CardScreens.clickOnCard(main, "John Smith ending in 1234", R.id.card_item_view_pin);
        // The dialog must show both its PIN title and the PIN digits.
        assertTrue(waitFor(() -> dialogShows(main.getString(R.string.card_view_pin_title)) && dialogShows("4821")));
    }

    /** The PIN shows only when View PIN is tapped: not again when the list comes back from another screen. */
    @Test
    public void thePinShowsOnlyWhenAsked() throws Exception {
        ActivityMain main = CardScreens.openCards();
        CardScreens.clickOnCard(main, "John Smith ending in 1234", R.id.card_item_view_pin);
        waitFor(() -> dialogShows("4821"));
        // Closes the PIN dialog before leaving the list.
        LoginScreens.clickInDialog("OK");
        // The lost/stolen screen serves as some other screen to go to and come back from.
        CardScreens.clickOnCard(main, "Jane Smith ending in 4321", R.id.card_item_lost_stolen);
        waitFor(() -> LoginScreens.current(main) instanceof ReportLostStolenCardFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        // Waits until the list is back and takes input, so a reshown dialog would already be up.
        waitFor(() -> LoginScreens.current(main) instanceof CardsFragment && LoginScreens.takesInput(main));
        // Waits for the row too, so the list has fully come back before the check.
        CardScreens.cardRow(main, "John Smith ending in 1234");
        // The PIN digits showing here would mean the dialog opened again without a tap.
        assertFalse(dialogShows("4821"));
    }

    @Test
    public void anActiveCardOffersNoActivation() throws Exception {
        ActivityMain main = CardScreens.openCards();
        View active = CardScreens.cardRow(main, "John Smith ending in 1234");
        View fresh = CardScreens.cardRow(main, "Jane Smith ending in 4321");
        // The active card hides Activate but still offers View PIN.
        assertFalse(active.findViewById(R.id.card_item_activate).isShown());
        assertTrue(active.findViewById(R.id.card_item_view_pin).isShown());
        // The new card shows Activate.
        assertTrue(fresh.findViewById(R.id.card_item_activate).isShown());
    }
}
