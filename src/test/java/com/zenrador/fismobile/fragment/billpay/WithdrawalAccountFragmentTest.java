package com.zenrador.fismobile.fragment.billpay;

import static com.zenrador.fismobile.fragment.billpay.BillPayListFragmentTest.clickMenu;
import static com.zenrador.fismobile.fragment.billpay.BillPayListFragmentTest.openBillPay;
import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.login.SignInDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Bill pay's withdrawal account (mdoe, who signs in with a code), changed after a two-step code. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalAccountFragmentTest {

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
    public void aNewAccountShowsAfterTheCode() throws Exception {
        ActivityMain main = openCodeScreen();
        // Read once the code entry screen shows, after the code for this step was sent.
        type(main, R.id.code_input, backend.lastCode("mdoe"));
        click(main, R.id.primary_button);
        waitFor(() -> current(main) instanceof EditWithdrawalAccountFragment);
        View form = current(main).getView();
        // fill finds each field by its hint text.
        fill(form, "Account holder name", "Mary Doe");
        fill(form, "Routing number", "011000015");
        // The routing and account numbers are each typed twice with the same value, once more for
        // their confirm fields.
        fill(form, "Confirm routing number", "011000015");
        fill(form, "Account number", "123454321");
        fill(form, "Confirm account number", "123454321");
        // The account type is picked by the text of the Checking choice.
        viewReading(form, main.getString(R.string.account_type_checking)).performClick();
        // The form is submitted with the button reading the platform's OK text.
        viewReading(form, main.getString(android.R.string.ok)).performClick();
        // Runs the save the submit posted before waiting on its result.
        ShadowLooper.idleMainLooper();
        // ****4321 is the last four digits of the 123454321 typed above, with the rest masked.
        waitFor(() -> current(main) instanceof WithdrawalAccountFragment
                && showsText(current(main).getView(), "Checking account") && showsText(current(main).getView(), "****4321"));
    }

    @Test
    public void aWrongCodeOpensNoEditor() throws Exception {
        ActivityMain main = openCodeScreen();
        // Chooses a code that can't match the one sent: 000000, or 111111 when 000000 is the code
        // sent.
        String wrong = backend.lastCode("mdoe").equals("000000") ? "111111" : "000000";
        type(main, R.id.code_input, wrong);
        click(main, R.id.primary_button);
        String notValid = main.getString(R.string.two_fa_code_not_valid);
        // The error is accepted either in the activity's window or in a dialog.
        waitFor(() -> showsText(main.getWindow().getDecorView(), notValid) || LoginScreens.dialogShows(notValid));
        // Checked after the error shows, so the editor had its chance to open.
        assertFalse(current(main) instanceof EditWithdrawalAccountFragment);
    }

    /** mdoe's withdrawal account (none yet) from bill pay's menu, then Edit: the code is sent and asked for. */
    private ActivityMain openCodeScreen() throws InterruptedException {
        ActivityMain main = openBillPay(signInWithCode());
        clickMenu(main, main.getString(R.string.bill_pay_withdrawal_account_title));
        // mdoe starts without an account, so the screen first shows the "none" text.
        waitFor(() -> current(main) instanceof WithdrawalAccountFragment
                && showsText(current(main).getView(), main.getString(R.string.bill_pay_withdrawal_account_none)));
        click(main, R.id.edit_button);
        // Edit first asks how the code should be delivered.
        waitFor(() -> current(main) instanceof PaymentSelectCodeDeliveryFragment);
        // Submitting the delivery choice as shown sends the code and opens its entry screen.
        click(main, R.id.submit_button);
        waitFor(() -> current(main) instanceof PaymentEnterCodeFragment);
        return main;
    }

    /** mdoe signed in with the code the stand-in sent: the main activity shown. */
    private ActivityMain signInWithCode() throws InterruptedException {
        return SignInDriver.signInWithCode(backend, "mdoe", "Secur3#Pass");
    }

    /** Types [text] into the field of [form] whose hint is [hint]. */
    private static void fill(View form, String hint, String text) {
        // The field is looked up in [form] by its hint, then typed into.
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(field(form, hint), text);
    }

    /**
     * Depth-first search of [root] for an EditText whose hint text equals [hint]; the first in
     * child order wins, null when none matches.
     */
    private static EditText field(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
