/*
 * Checks that the funding calculator's estimate follows the conditions recorded for a family
 * member. The test reads the starting estimate, then uses tickForJane to tick two conditions and
 * waits until the estimate equals the start plus both costs. It then unticks one and waits for the
 * sum with only the other. tickForJane opens the member's condition editor from the calculator
 * row, toggles the named check boxes and returns to the calculator.
 */
package com.zenrador.fismobile.fragment.fundingCalculator;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/** The funding calculator's one-year estimate, which grows by a condition's cost when one is recorded for a family member and falls by it when it is taken off. */
@RunWith(RobolectricTestRunner.class)
public class FundingCalculatorFragmentTest {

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
    public void conditionsOfAFamilyMemberRaiseTheEstimateAndUntickingOneLowersItByItsCost() throws Exception {
        ActivityMain main = CareScreens.open("Funding Calculator", FundingCalculatorFragment.class);
        // Waiting for a non-zero amount keeps before from being read while the estimate text is
        // still empty.
        waitFor(() -> amount(main.findViewById(R.id.funding_estimate)) > 0);
        double before = amount(main.findViewById(R.id.funding_estimate));

        tickForJane(main, "Asthma", "Diabetes");
        // The check allows 0.001 because the amount is a parsed double; a start of 5500 must reach
        // 11500 once 1800 and 4200 are added.
        waitFor(() -> Math.abs(amount(main.findViewById(R.id.funding_estimate)) - (before + 1800 + 4200)) < 0.001);
        // Clicking a ticked box unticks it, so only the 4200 comes off and the 1800 stays.
        tickForJane(main, "Diabetes");
        waitFor(() -> Math.abs(amount(main.findViewById(R.id.funding_estimate)) - (before + 1800)) < 0.001);
    }

    /** Jane Smith's conditions opened from the calculator (all three rows shown at once), [names] ticked or unticked, submitted. */
    private static void tickForJane(ActivityMain main, String... names) throws InterruptedException {
        FundingCalculatorFragment calculator = CareScreens.shown(main, FundingCalculatorFragment.class);
        TextView jane = waitFor(() -> viewReading(calculator.getView(), "Jane Smith"));
        ((ViewGroup) jane.getParent()).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, FundingCalculatorEditConditionFragment.class);
        ViewGroup list = main.findViewById(R.id.recycler_view);
        // The condition rows fill after the editor opens, and rowReading lays the list out, so
        // this wait makes sure every row is present before the named ones are looked up.
        waitFor(() -> LoginScreens.rowReading(list, "High blood pressure"));
        for (String name : names) {
            // Each name toggles its box, so a name passed twice would tick it and then untick it.
            LoginScreens.rowReading(list, name).findViewById(R.id.condition_check_box).performClick();
        }
        ShadowLooper.idleMainLooper();
        // skip_button is the control that submits here; the next line checks that the calculator
        // shows again.
        click(main, R.id.skip_button);
        CareScreens.shown(main, FundingCalculatorFragment.class);
    }

    /** The amount a currency text reads ("$5,500.00" → 5500). */
    private static double amount(TextView text) {
        // Keeps only digits and dots, so "$1,800.00" parses to 1800.
        String digits = text.getText().toString().replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }
}
