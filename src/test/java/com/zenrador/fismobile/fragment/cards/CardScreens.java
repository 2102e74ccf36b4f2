package com.zenrador.fismobile.fragment.cards;

import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.robolectric.shadows.ShadowLooper;

/** Signs in as jsmith and opens the cards screen from the side menu; finds card rows. */
final class CardScreens {

    private CardScreens() {
    }

    /** jsmith signed in, the side menu opened and its Cards row clicked: the cards screen shown. */
    static ActivityMain openCards() throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        showCardsFromMenu(main);
        return main;
    }

    /** Opens the side menu and clicks its Cards row; waits for the cards and their details. */
    static void showCardsFromMenu(ActivityMain main) throws InterruptedException {
        Fragment before = current(main);
        LoginScreens.openFromMenu(main, main.getString(R.string.side_menu_cards));
        waitFor(() -> current(main) instanceof CardsFragment && current(main) != before);
        // The rows' actions depend on each card's details, which load after the list.
        waitFor(() -> {
            java.util.List<app.viewmodel.CardItemViewModel> items = ((CardsFragment) current(main)).getCardsViewModel().getCardItems().getValue();
            return items != null && !items.isEmpty() && items.stream().allMatch(item -> item.detailsLoaded);
        });
    }

    /** Clicks the button [id] of the card row reading [text]. */
    static void clickOnCard(ActivityMain main, String text, int id) throws InterruptedException {
        View button = waitFor(() -> {
            View row = rowReading(main.findViewById(R.id.cards_recycler), text, 10000);
            View found = row == null ? null : row.findViewById(id);
            return found != null && found.isShown() && LoginScreens.takesInput(main) ? found : null;
        });
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the cards list shows a New card of [name] other than the one ending in [oldLast4]. */
    static boolean newCardOf(ActivityMain main, String name, String oldLast4) {
        ViewGroup list = main.findViewById(R.id.cards_recycler);
        rowReading(list, "", 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String text = ((android.widget.TextView) row.findViewById(R.id.card_item_name)).getText().toString();
            if (text.startsWith(name + " ending in") && !text.endsWith(oldLast4) && LoginScreens.showsText(row, "New")) return true;
        }
        return false;
    }

    /** The row of the cards list that reads [text] (e.g. "John Smith ending in 1234"), once it shows. */
    static View cardRow(ActivityMain main, String text) throws InterruptedException {
        return waitFor(() -> rowReading(main.findViewById(R.id.cards_recycler), text, 10000));
    }
}
