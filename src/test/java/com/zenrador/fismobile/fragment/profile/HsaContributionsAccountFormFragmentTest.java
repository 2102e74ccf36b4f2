package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;

import app.account.AccountContributionsFragmentTest;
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

/** A bank account added from the form is listed, can be edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class HsaContributionsAccountFormFragmentTest {

    /**
     * Assigned a newly started instance before every test and stopped after it.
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
    public void anAddedBankAccountIsListedEditedAndDeleted() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openForm(main);
        fill(main, "Holiday Savings", "55556666", "021000021");
        // Submitting the add form; the following wait expects a screen whose hsa_list holds a row
        // with the new name.
        click(main, R.id.submit_button);

        // The personal info screen lists the new account.
        View row = waitFor(() -> rowReading(main.findViewById(R.id.hsa_list), "Holiday Savings"));
        row.performClick();
        // Idling the main looper lets the queued navigation run before the details views are
        // looked up.
        ShadowLooper.idleMainLooper();
        // The details show only the last four digits of the number, so 55556666 is expected as
        // ****6666.
        waitFor(() -> showsText(main.findViewById(R.id.hsa_account_details_name), "Holiday Savings")
                && showsText(main.findViewById(R.id.hsa_account_details_number), "****6666"));

        click(main, R.id.hsa_account_edit_button);
        // The edit opens the same form destination; waiting for save_button to be shown as well
        // ensures the edit layout is up before typing.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.hsa_contributions_account_form_fragment
                && main.findViewById(R.id.save_button) != null && main.findViewById(R.id.save_button).isShown());
        // Only the name is retyped; the saved details are then expected to show the new name.
        type(main, R.id.account_name_input, "Holiday Fund");
        click(main, R.id.save_button);
        waitFor(() -> showsText(main.findViewById(R.id.hsa_account_details_name), "Holiday Fund"));

        click(main, R.id.hsa_account_delete_button);
        waitFor(() -> LoginScreens.dialogShows("Are you sure you want to delete this contribution account?"));
        // The confirmation is answered by finding the OK view in the latest dialog's window and
        // clicking it.
        LoginScreens.viewReading(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        // Requiring Everyday Checking to still be listed proves the list has loaded, so the
        // absence of Holiday Fund is not just an empty list.
        waitFor(() -> rowReading(main.findViewById(R.id.hsa_list), "Everyday Checking") != null
                && rowReading(main.findViewById(R.id.hsa_list), "Holiday Fund") == null);
    }

    @Test
    public void aRoutingNumberFailingTheChecksumIsRefused() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openForm(main);
        // Nine digits whose 3-7-1 weighted sum is no multiple of 10, then too few digits.
        for (String routing : new String[]{"021000022", "02100002"}) {
            fill(main, "Holiday Savings", "55556666", routing);
            click(main, R.id.submit_button);
            waitFor(() -> main.findViewById(R.id.routing_error_view).isShown());
            // A refused number keeps navigation on the form destination.
            org.junit.Assert.assertEquals(R.id.hsa_contributions_account_form_fragment,
                    main.getNavController().getCurrentDestination().getId());
        }
        // A corrected number clears the error; one made wrong again shows it.
        type(main, R.id.routing_input, "021000021");
        // The error clears as soon as a valid number is typed, without a submit.
        org.junit.Assert.assertFalse(main.findViewById(R.id.routing_error_view).isShown());
        type(main, R.id.routing_input, "021000022");
        click(main, R.id.submit_button);
        waitFor(() -> main.findViewById(R.id.routing_error_view).isShown());
    }

    /** With no HSA to pick, a submit flags the account picker and stays on the form. */
    @Test
    public void aSubmitWithoutAnAccountFlagsThePicker() throws Exception {
        // kjones is the user this test expects to have no HSA to pick.
        ActivityMain main = LoginScreens.signIn("kjones", "Repay#2024");
        ProfileScreens.openPersonalInformation(main);
        // The form is entered from personal information here, not through openForm, because there
        // is no HSA contributions page to start from.
        click(main, R.id.use_external_acct);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.hsa_contributions_account_form_fragment
                && main.findViewById(R.id.routing_input) != null && main.findViewById(R.id.routing_input).isShown());
        fill(main, "Holiday Savings", "55556666", "021000021");
        click(main, R.id.submit_button);
        // The error is read from the account container's own error state rather than from a text
        // view.
        waitFor(() -> ((com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) main.findViewById(R.id.account_container)).isErrorVisible());
        org.junit.Assert.assertEquals(R.id.hsa_contributions_account_form_fragment,
                main.getNavController().getCurrentDestination().getId());
    }

    /** From the HSA's CONTRIBUTIONS page, opens the form that adds a bank account. */
    static void openForm(ActivityMain main) throws InterruptedException {
        // Reaches the CONTRIBUTIONS page through another test class's helper, then waits for the
        // add button before clicking it.
        AccountContributionsFragmentTest.openHsaContributions(main);
        waitFor(() -> main.findViewById(R.id.add_bank_account_button) != null && main.findViewById(R.id.add_bank_account_button).isShown());
        click(main, R.id.add_bank_account_button);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.hsa_contributions_account_form_fragment
                && main.findViewById(R.id.routing_input) != null && main.findViewById(R.id.routing_input).isShown());
    }

    /**
     * Types the custodian, name, number and routing in that order; the custodian is always the
     * same fixed bank name.
     */
    static void fill(ActivityMain main, String name, String number, String routing) {
        type(main, R.id.hsa_custodian_input, "Third Example Bank");
        type(main, R.id.account_name_input, name);
        type(main, R.id.account_number_input, number);
        type(main, R.id.routing_input, routing);
    }
}
