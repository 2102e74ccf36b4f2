package com.zenrador.fismobile.fragment.cards;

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

    /** Like LoginScreens.rowReading, with room for every row of a long list. */
    static View tallRowReading(ViewGroup list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LoginScreens.showsText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The side menu's row reading [text]. */
    static View menuRow(ViewGroup list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (reads(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean reads(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (reads(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the side menu and clicks its Cards row; waits for the cards and their details. */
    static void showCardsFromMenu(ActivityMain main) throws InterruptedException {
        Fragment before = current(main);
        main.toggleDrawer();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The drawer does not slide open under Robolectric; its row is clicked where it lies.
        View row = waitFor(() -> menuRow(main.findViewById(R.id.side_menu_list), main.getString(R.string.side_menu_cards)));
        row.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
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
            View row = tallRowReading((ViewGroup) main.findViewById(R.id.cards_recycler), text);
            View found = row == null ? null : row.findViewById(id);
            return found != null && found.isShown() ? found : null;
        });
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the button of the shown dialog that reads [text]. */
    static void clickInDialog(String text) throws InterruptedException {
        android.widget.TextView button = waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing() ? null : LoginScreens.viewReading(dialog.getWindow().getDecorView(), text);
        });
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the cards list shows a New card of [name] other than the one ending in [oldLast4]. */
    static boolean newCardOf(ActivityMain main, String name, String oldLast4) {
        ViewGroup list = main.findViewById(R.id.cards_recycler);
        tallRowReading(list, "");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String text = ((android.widget.TextView) row.findViewById(R.id.card_item_name)).getText().toString();
            if (text.startsWith(name + " ending in") && !text.endsWith(oldLast4) && LoginScreens.showsText(row, "New")) return true;
        }
        return false;
    }

    static Fragment current(ActivityMain main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) return shown;
        }
        return null;
    }

    /** The row of the cards list that reads [text] (e.g. "John Smith ending in 1234"), once it shows. */
    static View cardRow(ActivityMain main, String text) throws InterruptedException {
        return waitFor(() -> tallRowReading((ViewGroup) main.findViewById(R.id.cards_recycler), text));
    }
}
