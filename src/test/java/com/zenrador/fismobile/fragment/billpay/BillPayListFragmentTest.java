package com.zenrador.fismobile.fragment.billpay;

import static com.zenrador.fismobile.fragment.login.LoginScreens.clickInDialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openFromMenu;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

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

/** The scheduled payments from the side menu's account activity; cancelling one removes it. */
@RunWith(RobolectricTestRunner.class)
public class BillPayListFragmentTest {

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
    public void cancellingAScheduledPaymentRemovesIt() throws Exception {
        ActivityMain main = openBillPay(LoginScreens.signIn("jsmith", "Passw0rd!"));
        ViewGroup list = main.findViewById(R.id.recycler_view);
        // Green Family Clinic's row marks that the list has loaded before the cancel entry is
        // clicked.
        waitFor(() -> rowReading(list, "Green Family Clinic"));
        // The cancel entry puts the list in cancel mode, where scheduled rows show their remove
        // button.
        clickMenu(main, main.getString(R.string.bill_pay_cancel_payment));
        // While City Dental Care's row is absent, rowReading gives null and removeButton(null)
        // gives null, so waiting goes on until the row shows its button.
        View remove = waitFor(() -> removeButton(rowReading(list, "City Dental Care")));
        remove.performClick();
        // Removal asks for confirmation in a dialog.
        clickInDialog(main.getString(R.string.yes));
        // Checking that Green Family Clinic stays proves only the chosen row went, not the whole
        // list.
        waitFor(() -> rowReading(list, "Green Family Clinic") != null && rowReading(list, "City Dental Care") == null);
    }

    @Test
    public void onlyScheduledPaymentsCanBeCancelled() throws Exception {
        ActivityMain main = openBillPay(LoginScreens.signIn("jsmith", "Passw0rd!"));
        ViewGroup list = main.findViewById(R.id.recycler_view);
        waitFor(() -> rowReading(list, "Green Family Clinic"));
        // Outside cancel mode even a scheduled row shows no remove button.
        assertNull(removeButton(rowReading(list, "Green Family Clinic")));
        clickMenu(main, main.getString(R.string.bill_pay_cancel_payment));
        // In cancel mode the scheduled row gains its button, while Sunrise Pharmacy's row still
        // has none.
        waitFor(() -> removeButton(rowReading(list, "Green Family Clinic")));
        assertNull(removeButton(rowReading(list, "Sunrise Pharmacy")));
        // A processed payment's details offer no cancel either.
        waitFor(() -> rowReading(list, "Sunrise Pharmacy")).performClick();
        // Tapping the row opens its details screen.
        waitFor(() -> current(main) instanceof BillPayListDetailsFragment);
        View details = current(main).getView();
        // The details are checked only once they show the payee, so the next assertion isn't made
        // on an empty view.
        waitFor(() -> showsText(details, "Sunrise Pharmacy"));
        assertFalse(showsText(details, main.getString(R.string.bill_pay_cancel_payment)));
    }

    /** Signed in: the side menu's account activity, then its scheduled payments. */
    static ActivityMain openBillPay(ActivityMain main) throws InterruptedException {
        // Opens the account activity screen from the side menu; the scheduled payments entry is
        // one of that screen's menu entries.
        openFromMenu(main, main.getString(R.string.side_menu_account_activity));
        clickMenu(main, main.getString(R.string.account_activity_scheduled_payments));
        // The entry may navigate later, so this waits until the list screen is current.
        waitFor(() -> current(main) instanceof BillPayListFragment);
        return main;
    }

    /** Clicks the entry titled [title] of the shown screen's menu. */
    static void clickMenu(ActivityMain main, String title) throws InterruptedException {
        // Polls until the shown screen has a view reading [title], then climbs its parents to the
        // first clickable one, since the text may sit in a non-clickable child of the clickable
        // row.
        View item = waitFor(() -> {
            Fragment shown = current(main);
            // No fragment shown yet gives null, which keeps waitFor polling.
            View v = shown == null ? null : viewReading(shown.getView(), title);
            while (v != null && !v.isClickable()) v = (View) v.getParent();
            return v;
        });
        item.performClick();
        // Runs the tasks the click posted on the main looper before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** The shown remove button of [row], or null. */
    private static View removeButton(View row) {
        // A button that is not shown counts as none, so outside cancel mode the result is null.
        if (row instanceof ImageButton) return row.isShown() ? row : null;
        // Depth-first over the children in order; the first shown ImageButton wins.
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                View found = removeButton(((ViewGroup) row).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Reached for null rows and for views that are neither buttons nor groups.
        return null;
    }
}
