/*
 * Robolectric tests for the bank-account validation screen, which takes the two test deposit
 * amounts and their sum. openValidation adds an account through the HSA contributions form, opens
 * it while it is pending validation and moves to the validation screen; enter then types the three
 * amounts with two decimals and presses validate. The right amounts come from the backend, which
 * records deposits per user and account name, so the success test needs no fixed numbers and the
 * failure test can offset them by a cent.
 */
package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A new bank account is validated with the two test deposits the stand-in made to it. */
@RunWith(RobolectricTestRunner.class)
public class AccountValidationFragmentTest {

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
    public void theRightTestDepositsValidateTheAccount() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openValidation(main);
        List<Object> deposits = backend.testDeposits("jsmith", "Holiday Savings");
        // The deposits list holds boxed Doubles; the cast fails here if the backend returns
        // another number type.
        double first = (Double) deposits.get(0);
        double second = (Double) deposits.get(1);
        // The third field is the total, so a correct entry is first, second and their sum; for
        // deposits of 0.12 and 0.34 the fields read 0.12, 0.34 and 0.46.
        enter(main, first, second, first + second);
        waitFor(() -> dialogShows("Your bank account was validated successfully."));
    }

    @Test
    public void wrongOrZeroAmountsAreRefused() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openValidation(main);
        List<Object> deposits = backend.testDeposits("jsmith", "Holiday Savings");
        double first = (Double) deposits.get(0);
        double second = (Double) deposits.get(1);
        // A zero amount is not sent: the screen stays without an answer.
        enter(main, 0, second, second);
        ShadowLooper.idleMainLooper();
        // assertNull is given the latest dialog only when one is showing, so an older hidden
        // dialog does not fail the check.
        org.junit.Assert.assertNull(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        // Amounts the stand-in did not deposit get the code's message.
        enter(main, first + 0.01, second, first + second + 0.01);
        waitFor(() -> dialogShows("The amounts you entered did not match our records."));
    }

    /** Adds a bank account, opens it from the list and opens its validation. */
    private static void openValidation(ActivityMain main) throws InterruptedException {
        HsaContributionsAccountFormFragmentTest.openForm(main);
        HsaContributionsAccountFormFragmentTest.fill(main, "Holiday Savings", "55556666", "021000021");
        click(main, R.id.submit_button);
        // The new account's row is clicked once it appears in the HSA list.
        waitFor(() -> rowReading(main.findViewById(R.id.hsa_list), "Holiday Savings")).performClick();
        ShadowLooper.idleMainLooper();
        // The status must read pending validation before the validate button is pressed.
        waitFor(() -> showsText(main.findViewById(R.id.hsa_account_details_status), "PENDING_VALIDATION"));
        click(main, R.id.hsa_account_validate_button);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.fragment_account_validation
                && main.findViewById(R.id.validate_button) != null && main.findViewById(R.id.validate_button).isShown());
        // Errors of calls other areas serve (the profile's dependents) leave a dialog behind: close it.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        // reset clears Robolectric's record of dialogs, so later checks of the latest dialog see
        // only those the test itself opens.
        ShadowDialog.reset();
    }

    private static void enter(ActivityMain main, double first, double second, double total) throws InterruptedException {
        // Locale.US keeps a dot as the decimal separator; %.2f rounds to cents, so 0.1 is typed as
        // 0.10.
        type(main, R.id.first_amount_input, String.format(Locale.US, "%.2f", first));
        type(main, R.id.second_amount_input, String.format(Locale.US, "%.2f", second));
        type(main, R.id.third_amount_input, String.format(Locale.US, "%.2f", total));
        click(main, R.id.validate_button);
    }
}
