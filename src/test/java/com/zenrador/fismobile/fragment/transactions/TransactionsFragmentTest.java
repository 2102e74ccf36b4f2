/*
 * Signs in under Robolectric against a BackendStandIn started per test and opens the first home
 * account's Transactions page. It checks the rows before and after a search and after returning
 * from a transaction's details. row lays the list out by hand and returns the first child whose
 * shown text contains a given fragment. shows does the recursive text match. A query is typed into
 * the search field and applied with the search button, and an empty query brings back the full
 * list.
 */
package com.zenrador.fismobile.fragment.transactions;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The HSA's Transactions page lists its transactions, searches them and opens one's details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsFragmentTest {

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
    public void listsSearchesAndOpensATransaction() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        // Index 0 opens the first account on the home screen.
        LoginScreens.openHomeAccount(main, 0);
        LoginScreens.openAccountMenuPage(main, main.getString(R.string.account_action_transactions));
        row(main, "Walgreens");
        row(main, "Payroll contribution");

        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(main.findViewById(R.id.search_edit_text), "dental");
        click(main, R.id.search_button);
        row(main, "Bright Dental");
        // The filtered list must drop rows that don't match; waitFor polls until row returns null
        // for them.
        waitFor(() -> row(main, "Walgreens") == null);

        // An empty query clears the search, so the unfiltered rows must come back.
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(main.findViewById(R.id.search_edit_text), "");
        click(main, R.id.search_button);
        View walgreens = waitFor(() -> row(main, "Walgreens"));
        walgreens.performClick();
        ShadowLooper.idleMainLooper();
        // The click's navigation is posted, so the looper is run first and the destination polled
        // afterwards.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.transaction_details_fragment);
        waitFor(() -> shows(main.findViewById(R.id.transaction_details_layout), "18.25")
                && shows(main.findViewById(R.id.transaction_details_layout), "Walgreens"));
    }

    /** Back from a transaction's details shows the same rows, and a search still narrows them. */
    @Test
    public void backFromDetailsShowsTheRowsAgain() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        LoginScreens.openHomeAccount(main, 0);
        LoginScreens.openAccountMenuPage(main, main.getString(R.string.account_action_transactions));
        waitFor(() -> row(main, "Walgreens")).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.transaction_details_fragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> row(main, "Walgreens") != null && row(main, "Payroll contribution") != null);
        LoginScreens.typeInto(main.findViewById(R.id.search_edit_text), "dental");
        click(main, R.id.search_button);
        waitFor(() -> row(main, "Bright Dental") != null && row(main, "Walgreens") == null);
    }

    /** The shown row of the transactions list with [part] in its text, or null. */
    private static View row(ActivityMain main, String part) {
        ViewGroup list = main.findViewById(R.id.transactions_list);
        // A missing or hidden list yields null instead of a stale row.
        if (list == null || !list.isShown()) return null;
        // Robolectric draws nothing, so the list is measured at 1080 px wide and at most 20000 px
        // tall, then laid out by hand. This gives it the child rows the loop scans.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), part)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View v, String part) {
        // isShown is false when the view or any ancestor is hidden, so text in a hidden view never
        // matches.
        if (v == null || !v.isShown()) return false;
        // Matches a substring: part "18.25" matches a TextView reading "$18.25".
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }
}
