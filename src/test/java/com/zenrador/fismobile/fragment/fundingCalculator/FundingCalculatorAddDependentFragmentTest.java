/*
 * Drives the funding calculator through the app's screens, with a BackendStandIn started before
 * each test and stopped after it. The first test reads the estimate, then adds a family member
 * through the details form and the accounts screen. It checks that the member is listed and that
 * the estimate rose by exactly one base cost. The second test types a four-digit ZIP and an
 * eight-digit SSN, then checks that one dialog names both faults while the add-member form stays
 * the current destination. openAddMember and amount are shared by both tests.
 */
package com.zenrador.fismobile.fragment.fundingCalculator;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.clickInDialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;
import com.zenrador.fismobile.fragment.profile.AddDependentFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A family member added from the funding calculator is listed there and raises the estimate; the member's inputs out of range. */
@RunWith(RobolectricTestRunner.class)
public class FundingCalculatorAddDependentFragmentTest {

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
    public void aFamilyMemberAddedRaisesTheEstimate() throws Exception {
        ActivityMain main = CareScreens.open("Funding Calculator", FundingCalculatorFragment.class);
        FundingCalculatorFragment calculator = CareScreens.shown(main, FundingCalculatorFragment.class);
        TextView estimate = main.findViewById(R.id.funding_estimate);
        // The estimate loads after the screen shows, and amount reads empty text as 0, so waiting
        // for a value above zero keeps before from being taken too early.
        waitFor(() -> amount(estimate) > 0);
        double before = amount(estimate);

        openAddMember(main, calculator);
        // Born in 2018: a child, whose yearly base cost is the stand-in's youngest age band (1200).
        AddDependentFragmentTest.fillDetails(main, "Lily");
        click(main, R.id.next_button);
        FundingCalculatorAddDependentAccountsFragment accounts = CareScreens.shown(main, FundingCalculatorAddDependentAccountsFragment.class);
        // The accounts list can fill after the screen appears, so waitFor retries until the Health
        // Care FSA row is found and only then clicks it.
        waitFor(() -> viewReading(accounts.getView(), "Health Care FSA")).performClick();
        viewReading(accounts.getView(), "Submit").performClick();
        // Runs the work the submit posted on the main thread, so the confirmation dialog exists
        // when clickInDialog looks for it.
        ShadowLooper.idleMainLooper();
        clickInDialog("OK");

        // The calculator is looked up again rather than reusing calculator, so the member's row is
        // searched in the view shown now.
        FundingCalculatorFragment shown = CareScreens.shown(main, FundingCalculatorFragment.class);
        waitFor(() -> viewReading(shown.getView(), "Lily Smith"));
        TextView total = main.findViewById(R.id.funding_estimate);
        // Waiting for any change first, then asserting the exact sum, makes a wrong rise fail with
        // the actual amount shown; for example, 5500 before must become 6700.
        waitFor(() -> amount(total) != before);
        assertEquals(before + 1200, amount(total), 0.001);
    }

    /** The new member's ZIP (5 or 9 digits) and SSN (9 digits) out of range keep the form open and are named. */
    @Test
    public void aShortZipAndSsnAreRefused() throws Exception {
        ActivityMain main = CareScreens.open("Funding Calculator", FundingCalculatorFragment.class);
        openAddMember(main, CareScreens.shown(main, FundingCalculatorFragment.class));
        AddDependentFragmentTest.fillDetails(main, "Lily");
        type(main, R.id.zip, "0211");
        type(main, R.id.ssn, "12345678");
        click(main, R.id.next_button);
        // Both faults come in one dialog text, SSN first and joined by a newline; showsText
        // compares the whole text, so the order and wording must match exactly.
        waitFor(() -> dialogShows("Ssn invalid\nZip invalid"));
        // The refused input must not navigate on to the accounts step.
        assertEquals(R.id.funding_calc_add_dependent_fragment, main.getNavController().getCurrentDestination().getId());
    }

    /** The calculator's add button, then the new member's details form. */
    private static void openAddMember(ActivityMain main, FundingCalculatorFragment calculator) throws InterruptedException {
        // Taps made while the loading overlay lies over the content would not reach the button, so
        // this waits until the content holds its single child.
        waitFor(() -> takesInput(main));
        viewReading(calculator.getView(), "Submit").performClick();
        CareScreens.shown(main, FundingCalculatorAddDependentFragment.class);
        // Callers fill and click the form straight after this, so its Next button must already be
        // present.
        waitFor(() -> main.findViewById(R.id.next_button));
    }

    /** The amount a currency text reads ("$5,500.00" → 5500). */
    private static double amount(TextView text) {
        // Keeps only digits and dots: "$5,500.00" becomes "5500.00" and parses to 5500.
        String digits = text.getText().toString().replaceAll("[^0-9.]", "");
        // Text not loaded yet reads as 0, which the tests' waits treat as not ready.
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }
}
