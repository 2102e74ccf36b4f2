/*
 * Tests online repayment for a user who owes $150.00, against a BackendStandIn that is started and
 * stopped around each test. A repayment starts either from home's banner or from the side menu.
 * pay waits for the pay screen, and preview walks through preview, Pay, success and Done back to
 * home, where banner checks the new amount owed. The amounts chain: paying $40.00 leaves $110.00,
 * and paying two chosen transactions that sum to $110.00 leaves $40.00. The third test checks the
 * pay screen's error text for zero, for one cent above the balance, and for a transactions preview
 * with nothing ticked.
 */
package com.zenrador.fismobile.fragment.norvelio;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openFromMenu;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** kjones repays what she owes online, by an amount or by chosen transactions, through preview and Pay. */
@RunWith(RobolectricTestRunner.class)
public class NorveLioPayFragmentTest {

    /**
     * Fresh for each test, so every test starts with $150.00 owed.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void repayingAnAmountFromHomesBannerLowersTheBalance() throws Exception {
        ActivityMain main = LoginScreens.signIn("kjones", "Repay#2024");
        // banner also requires HomeFragment to be current, so this waits both for home and for the
        // banner amount.
        waitFor(() -> banner(main, "$150.00"));
        click(main, R.id.home_repayment_button);
        pay(main, "$150.00");
        // Entered as a bare number; the preview screen is expected to show it as $40.00.
        type(main, R.id.repayment_pay_amount, "40");
        click(main, R.id.repayment_pay_amount_preview);
        preview(main, "$40.00");
        // 150.00 − 40.00 = 110.00, so the banner shows that the backend lowered the balance.
        waitFor(() -> banner(main, "$110.00"));
    }

    @Test
    public void repayingChosenTransactionsPaysTheirSum() throws Exception {
        ActivityMain main = LoginScreens.signIn("kjones", "Repay#2024");
        openFromMenu(main, main.getString(R.string.side_menu_online_repayment));
        pay(main, "$150.00");
        // Transactions are matched by the start of their text; together these two make the $110.00
        // that is previewed below.
        transaction(main, "Vision Outlet").performClick();
        transaction(main, "Gift Shop").performClick();
        click(main, R.id.repayment_pay_transactions_preview);
        preview(main, "$110.00");
        // 150.00 − 110.00 = 40.00 still owed.
        waitFor(() -> banner(main, "$40.00"));
    }

    @Test
    public void anAmountOfZeroOrAboveTheBalanceOrNoTransactionIsRefused() throws Exception {
        ActivityMain main = LoginScreens.signIn("kjones", "Repay#2024");
        openFromMenu(main, main.getString(R.string.side_menu_online_repayment));
        pay(main, "$150.00");
        // Fetched once and read after each try, since a refused amount leaves the same pay screen
        // and view in place.
        TextView error = main.findViewById(R.id.repayment_pay_error);
        // 0 is not a payable amount, and 150.01 is one cent above the $150.00 balance; both must
        // produce the same warning.
        for (String amount : new String[]{"0", "150.01"}) {
            type(main, R.id.repayment_pay_amount, amount);
            click(main, R.id.repayment_pay_amount_preview);
            assertEquals(main.getString(R.string.online_repayment_valid_warning), error.getText().toString());
            // The refusal keeps the pay screen current instead of moving on to the preview.
            assertTrue(current(main) instanceof NorveLioPayFragment);
        }
        // No transaction was ticked, so the transactions preview gives its own warning.
        click(main, R.id.repayment_pay_transactions_preview);
        assertEquals(main.getString(R.string.online_repayment_select_transaction), error.getText().toString());
        assertTrue(current(main) instanceof NorveLioPayFragment);
    }

    /** Preview of [amount], Pay, the success screen with its confirmation, and Done back home. */
    private static void preview(ActivityMain main, String amount) throws InterruptedException {
        waitFor(() -> current(main) instanceof NorveLioPayPreviewFragment);
        assertTrue(showsText(current(main).getView(), amount));
        click(main, R.id.btn_pay);
        // The confirmation text must contain the paid amount before the rest of the success screen
        // is checked.
        waitFor(() -> current(main) instanceof NorveLioPaySuccessFragment
                && ((TextView) main.findViewById(R.id.txt_confirmation)).getText().toString().contains(amount));
        assertTrue(showsText(current(main).getView(), amount));
        click(main, R.id.btn_done);
        // Done returns to home, so callers can check the banner right after this returns.
        waitFor(() -> current(main) instanceof HomeFragment);
    }

    /** Whether home's repayment banner shows that [amount] is owed. */
    private static boolean banner(ActivityMain main, String amount) {
        // Fills home_repayment_due with the amount, so a banner showing any other amount reads
        // false.
        return current(main) instanceof HomeFragment
                && showsText(current(main).getView(), main.getString(R.string.home_repayment_due, amount));
    }

    /** From the online repayment screen, Pay: the pay screen showing [balance] due and the bank account. */
    private static void pay(ActivityMain main, String balance) throws InterruptedException {
        // Pay is pressed only once the balance alert shows and the button is enabled, because
        // these can appear after the fragment is current.
        waitFor(() -> current(main) instanceof NorveLioFragment
                && main.findViewById(R.id.balance_alert_layout).isShown() && main.findViewById(R.id.pay_button).isEnabled());
        click(main, R.id.pay_button);
        // The pay screen must show both the balance due and the masked bank account before the
        // helper returns.
        waitFor(() -> current(main) instanceof NorveLioPayFragment
                && showsText(current(main).getView(), main.getString(R.string.online_repayment_balance_due, balance))
                && showsText(current(main).getView(), "Harbor Savings Bank (****2468)"));
    }

    /**
     * Searches the transactions list for a box whose text starts with description, returning null
     * while none matches so that waitFor keeps trying. Each child is cast to TextView, so the list
     * is expected to hold only text boxes.
     */
    private static View transaction(ActivityMain main, String description) throws InterruptedException {
        return waitFor(() -> {
            ViewGroup list = main.findViewById(R.id.repayment_pay_transactions);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView box = (TextView) list.getChildAt(i);
                if (box.getText().toString().startsWith(description)) return box;
            }
            return null;
        });
    }
}
