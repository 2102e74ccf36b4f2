/*
 * Exercises the Medicine Cabinet against a BackendStandIn started per test. It adds a prescription
 * through the drug search and removes it from its details screen, and checks that Add stays
 * disabled until the days supply is filled. It opens an existing prescription into its details and
 * a pre-filled editor. It also saves a one-mile radius that holds when the cabinet is opened again
 * and leaves a single pharmacy result. openCabinetForm takes a test from the cabinet to a drug's
 * empty form. row and startsWith find a cabinet row by the start of its text, and spinning and
 * spinner look for any shown progress bar.
 */
package com.zenrador.fismobile.fragment.zenvilio;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/**
 * The medicine cabinet lists the prescriptions; one is added through the drug search
 * and removed again, one opens in its details and editor; the search radius picked is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ZenviLioFragmentTest {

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
    public void aPrescriptionAddedShowsInTheCabinetUntilRemoved() throws Exception {
        // "metf" is a partial name; the search results must offer the entry reading "metformin -
        // tablet" before the form opens.
        ActivityMain main = openCabinetForm("metf", "metformin - tablet");
        type(main, R.id.price_input, "6.00");
        type(main, R.id.days_input, "30");
        // Add returns to the cabinet, which must then list the new prescription.
        click(main, R.id.add_button);

        CareScreens.shown(main, ZenviLioFragment.class);
        // The row is only looked up while takesInput(main) holds; otherwise the lambda returns
        // null and waitFor keeps polling.
        View added = waitFor(() -> takesInput(main) ? row(main, "Metformin 500 mg tablet") : null);
        added.performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, PrescriptionDetailsFragment.class);
        // The icon on the details screen removes the prescription. The cabinet must still show the
        // original entry but no longer the added one.
        click(main, R.id.icon);

        CareScreens.shown(main, ZenviLioFragment.class);
        waitFor(() -> row(main, "Atorvastatin 20 mg tablet"));
        waitFor(() -> row(main, "Metformin 500 mg tablet") == null);
    }

    @Test
    public void aPrescriptionWithoutItsDaysSupplyCannotBeAdded() throws Exception {
        ActivityMain main = openCabinetForm("lisin", "lisinopril - tablet");
        type(main, R.id.price_input, "4.00");
        // With a price but no days supply, Add stays disabled.
        assertFalse(main.findViewById(R.id.add_button).isEnabled());
        type(main, R.id.days_input, "90");
        // Polls, because the button only needs to become enabled at some point after the days are
        // typed.
        waitFor(() -> main.findViewById(R.id.add_button).isEnabled());
    }

    @Test
    public void aPrescriptionOpensInItsDetailsAndInItsEditorFilled() throws Exception {
        ActivityMain main = CareScreens.open("Medicine Cabinet", ZenviLioFragment.class);
        waitFor(() -> row(main, "Atorvastatin 20 mg tablet")).performClick();
        ShadowLooper.idleMainLooper();
        PrescriptionDetailsFragment details = CareScreens.shown(main, PrescriptionDetailsFragment.class);
        assertTrue(LoginScreens.showsText(details.getView(), "Atorvastatin 20 mg tablet"));
        assertTrue(LoginScreens.showsText(details.getView(), "$14.50 per fill, 30 days"));
        LoginScreens.viewReading(details.getView(), "Edit").performClick();
        ShadowLooper.idleMainLooper();

        CareScreens.shown(main, AddPrescriptionFragment.class);
        // The price shown as "$14.50 per fill" on the details screen comes back in the editor as
        // "14.5", without the trailing zero.
        assertEquals("14.5", ((TextView) main.findViewById(R.id.price_input)).getText().toString());
        assertEquals("30", ((TextView) main.findViewById(R.id.days_input)).getText().toString());
        assertTrue(main.findViewById(R.id.add_button).isEnabled());
    }

    @Test
    public void aOneMileRadiusIsKeptAfterSigningInAgainAndNarrowsThePharmacySearch() throws Exception {
        ActivityMain main = CareScreens.open("Medicine Cabinet", ZenviLioFragment.class);
        waitFor(() -> row(main, "Atorvastatin 20 mg tablet"));
        // On the cabinet this id leads to a dialog offering "1 miles"; the drug search is reached
        // through info_button instead, as in openCabinetForm.
        click(main, R.id.add_button);
        LoginScreens.clickInDialog("1 miles");
        // Saved once the spinner of the participant's update is gone.
        waitFor(() -> !spinning(main));

        // A second open yields a new activity, so the one-mile radius must come from what was
        // saved.
        ActivityMain again = CareScreens.open("Medicine Cabinet", ZenviLioFragment.class);
        waitFor(() -> "Federal Street Pharmacy".contentEquals(((Button) again.findViewById(R.id.participant_button)).getText()));
        click(again, R.id.participant_button);
        CareScreens.shown(again, PharmacyNameSearchFragment.class);
        // Searches by ZIP 02110 with the saved one-mile radius.
        type(again, R.id.zip_code_input, "02110");
        click(again, R.id.search_button);

        CareScreens.shown(again, ProviderSearchResultsFragment.class);
        ViewGroup results = again.findViewById(R.id.provider_results);
        // Once the expected pharmacy appears, the list must hold that one row only.
        waitFor(() -> LoginScreens.tallRowReading(results, "Federal Street Pharmacy"));
        // Back Bay Drugs, 1.4 miles away, is out of reach.
        assertEquals(1, results.getChildCount());
    }

    /** Whether a spinner shows over [main]'s screens. */
    private static boolean spinning(ActivityMain main) {
        // Starts at the activity's content root, so a progress bar in any screen under it counts.
        return spinner(main.findViewById(android.R.id.content));
    }

    private static boolean spinner(View v) {
        // Only a shown progress bar counts; one hidden in a layout is ignored.
        if (v instanceof ProgressBar && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (spinner(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Medicine Cabinet → add → [query] searched → the drug [name] picked: the prescription form shows. */
    private static ActivityMain openCabinetForm(String query, String name) throws InterruptedException {
        ActivityMain main = CareScreens.open("Medicine Cabinet", ZenviLioFragment.class);
        // Waits for the cabinet's existing entry, so the screen has loaded before info_button is
        // clicked.
        waitFor(() -> row(main, "Atorvastatin 20 mg tablet"));
        click(main, R.id.info_button);
        CareScreens.shown(main, PrescriptionSearchFragment.class);
        type(main, R.id.query_input, query);
        // The search waits for a pause in typing.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // Clicks the result row once it reads the given drug name.
        waitFor(() -> LoginScreens.tallRowReading(main.findViewById(R.id.recycler_view), name)).performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, AddPrescriptionFragment.class);
        // The form must show a non-empty drug name and start with Add disabled, since price and
        // days supply are still empty.
        assertTrue(((TextView) main.findViewById(R.id.drug_name_view)).getText().length() > 0);
        assertFalse(main.findViewById(R.id.add_button).isEnabled());
        return main;
    }

    /** The cabinet row whose drug label starts with [drugName], or null. */
    private static View row(ActivityMain main, String drugName) {
        ViewGroup list = main.findViewById(R.id.prescriptions_list);
        if (list == null) return null;
        // The call's result is ignored; the children are scanned only after it.
        LoginScreens.tallRowReading(list, "");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (startsWith(list.getChildAt(i), drugName)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean startsWith(View v, String text) {
        // Unlike shows in the transactions test, this checks for a prefix and ignores isShown, so
        // a hidden TextView can also match.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (startsWith(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
