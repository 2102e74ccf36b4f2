/*
 * Works the HSA contribution flow under Robolectric: the amount form, the date picker, the preview
 * with its responsibility check, the confirmation and the totals afterwards. One test confirms
 * 250.00 on the last date the picker allows and waits for Home's reloaded HSA card and the
 * CONTRIBUTIONS page to show the raised total. The other test checks that zero, and one cent above
 * what is left of the limit, are refused by dialogs after submit. Screens are followed through the
 * NavController's current destination id together with whether their views are shown.
 */
package com.zenrador.fismobile.fragment.contribution;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.widget.CheckBox;
import android.widget.TextView;

import app.account.AccountContributionsFragmentTest;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import contribution.ui.ContributionDatePicker;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A contribution (amount, date, preview, confirm) raises this year's total on the CONTRIBUTIONS page. */
@RunWith(RobolectricTestRunner.class)
public class MakeContributionFragmentTest {

    /**
     * Started before each test and stopped after it.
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
    public void aConfirmedContributionRaisesThisYearsTotal() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        // Opens the form from the HSA's contributions page with 250.00 entered.
        openMakeContribution(main, "250.00");
        // The date screen: the last day this year's contributions can be drawn on.
        click(main, R.id.contribution_date_view);
        // shown returns null until the picker is visible, so waitFor returns the picker only once
        // it is on screen.
        ContributionDatePicker picker = waitFor(() -> shown(main.findViewById(R.id.date_picker)));
        // The picker's latest allowed date, read from getMaxDate, is turned into a Calendar to get
        // its day, month and year.
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(picker.getMaxDate());
        // Only the day and the month are compared. When they differ, updateDate moves the picker,
        // and the wait below relies on that change taking the user back to the form. When they
        // already match there is no change to make, so back is pressed instead.
        if (picker.getDayOfMonth() != last.get(Calendar.DAY_OF_MONTH) || picker.getMonth() != last.get(Calendar.MONTH)) {
            picker.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), last.get(Calendar.DAY_OF_MONTH));
        } else {
            main.getOnBackPressedDispatcher().onBackPressed();
        }
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.make_contribution_fragment
                && shown(main.findViewById(R.id.contribution_date_view)) != null);
        // The date the form shows is kept so the preview can be checked against it.
        String date = ((TextView) main.findViewById(R.id.contribution_date_view)).getText().toString();

        submitFromPreview(main);
        // The preview has to show the same date text the form had.
        waitFor(() -> showsText(main.findViewById(R.id.preview_date_view), date));
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.contribution_confirmation_fragment);
        // From the confirmation, action_button is expected to lead to home_fragment.
        click(main, R.id.action_button);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.home_fragment);
        // Home shows the accounts it had until its reload answers: wait for the reloaded HSA card.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The pager's adapter is cast to AccountPagerAdapter so its accounts can be read directly.
        // The first account's summary for this year has to total 1750.0, which is 1,500 plus the
        // 250 confirmed above.
        waitFor(() -> {
            androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.home_accounts_pager);
            adapters.AccountPagerAdapter cards = pager == null ? null : (adapters.AccountPagerAdapter) pager.getAdapter();
            return cards != null && !cards.accounts.isEmpty() && cards.accounts.get(0).getContributionSummary() != null
                    && cards.accounts.get(0).getContributionSummary().get(year).getTotalContributions() == 1750.0;
        });

        AccountContributionsFragmentTest.openHsaContributions(main);
        // 1,500 before; 2,550 of the 4,300 limit left.
        waitFor(() -> showsText(main.findViewById(R.id.current_year_view), "$1,750.00")
                && showsText(main.findViewById(R.id.current_year_view), "$2,550.00"));
    }

    @Test
    public void anAmountOfZeroOrAboveTheLimitIsRefused() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        // An amount of "0" is not refused on the form itself; the dialog shows only after preview
        // and submit.
        openMakeContribution(main, "0");
        submitFromPreview(main);
        waitFor(() -> dialogShows("Enter a contribution amount greater than $0.00."));
        // The dialog is closed before going back to the form.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // 2,800 of this year's 4,300 limit are left.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back from the preview lands on the form, and the amount field has to be visible before
        // typing.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.make_contribution_fragment
                && shown(main.findViewById(R.id.contribution_amount_view)) != null);
        // One cent above the 2,800 still available.
        type(main, R.id.contribution_amount_view, "2800.01");
        submitFromPreview(main);
        // The message is built with the current year, so it matches whatever year the test runs
        // in.
        waitFor(() -> dialogShows("The contribution exceeds the " + Calendar.getInstance().get(Calendar.YEAR)
                + " limit: at most $2800.00 can still be contributed."));
    }

    /** From the HSA's CONTRIBUTIONS page, opens the contribution form and enters [amount]. */
    private static void openMakeContribution(ActivityMain main, String amount) throws InterruptedException {
        AccountContributionsFragmentTest.openHsaContributions(main);
        waitFor(() -> shown(main.findViewById(R.id.make_contribution_button)) != null);
        click(main, R.id.make_contribution_button);
        // The form counts as loaded only when the withdrawal account shows and the date field is
        // already filled in.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.make_contribution_fragment
                && showsText(main.findViewById(R.id.contribution_withdrawal_label_view), "Everyday Checking")
                && !((TextView) main.findViewById(R.id.contribution_date_view)).getText().toString().isEmpty());
        type(main, R.id.contribution_amount_view, amount);
    }

    /** Previews the contribution, accepts the responsibility and submits it. */
    private static void submitFromPreview(ActivityMain main) throws InterruptedException {
        // contribution_button leads to the preview, which is ready once its from-account shows.
        click(main, R.id.contribution_button);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.contribution_preview_fragment
                && showsText(main.findViewById(R.id.preview_from_view), "Everyday Checking"));
        ((CheckBox) main.findViewById(R.id.responsibility_check_box)).setChecked(true);
        // The looper is idled after the box is checked so any work that posts runs before Submit
        // is tapped.
        ShadowLooper.idleMainLooper();
        click(main, R.id.submit_button);
    }

    /**
     * Returns the view only when it is present and isShown, meaning it and all its parents are
     * visible. This fits waitFor's rule that null means keep polling.
     */
    private static <T extends android.view.View> T shown(T view) {
        return view != null && view.isShown() ? view : null;
    }
}
