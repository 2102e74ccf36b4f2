/*
 * Signs in as jsmith and reaches a dependent's details through openDependent, which goes from
 * personal information to the dependent's row. One test checks the details, the accounts and the
 * card, then removes the dependent and waits for the profile's list to drop that row. The other
 * test changes the city in the editor, goes back to the details and opens the editor again to see
 * that the change was kept.
 */
package com.zenrador.fismobile.fragment.dependent;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.profile.ProfileScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dependent's details with their accounts and card, removing and editing a dependent. */
@RunWith(RobolectricTestRunner.class)
public class DependentDetailsFragmentTest {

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

    /** The details show the dependent's accounts and card, and Remove takes the dependent off. */
    @Test
    public void detailsShowAccountsAndCardAndRemoveTakesTheDependentOff() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openDependent(main, "Tom Smith");
        // The root view is searched so that the name, relationship and card text match anywhere on
        // the screen, while the account names are searched inside accounts_container only.
        View details = main.findViewById(R.id.accounts_container).getRootView();
        waitFor(() -> showsText(details, "Tom Smith") && showsText(details, "Child") && showsText(details, "Card: none")
                && showsText(main.findViewById(R.id.accounts_container), "Health Savings Account")
                && showsText(main.findViewById(R.id.accounts_container), "Health Care FSA"));

        click(main, R.id.remove_button);
        // Remove opens a confirmation dialog, and its Remove button is what starts the removal.
        LoginScreens.clickInDialog("Remove");
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.profile_fragment);
        // Seeing Jane Smith's row first means the list has loaded again after the removal, before
        // it is checked for Tom Smith.
        ViewGroup list = waitFor(() -> {
            ViewGroup dependents = main.findViewById(R.id.dep_list);
            return dependents != null && rowReading(dependents, "Jane Smith") != null ? dependents : null;
        });
        // Tom Smith is gone and one row is left.
        waitFor(() -> rowReading(list, "Tom Smith") == null && list.getChildCount() == 1);
    }

    /** A changed city is what the editor shows when opened again. */
    @Test
    public void anEditedDependentKeepsTheChange() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openDependent(main, "Jane Smith");
        waitFor(() -> showsText(main.findViewById(R.id.accounts_container), "Health Care FSA"));
        click(main, R.id.edit_button);
        // Waits until the editor shows the stored city, Boston, so Cambridge is not typed into a
        // field that hasn't been filled in yet.
        EditText city = waitFor(() -> {
            EditText field = main.findViewById(R.id.DependentEditCity);
            return field != null && "Boston".contentEquals(field.getText()) ? field : null;
        });
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(city, "Cambridge");
        // The masked phone and zips count once typed.
        type(main, R.id.DependentEditPhone, "5551112222");
        type(main, R.id.DependentEditZip, "02110");
        type(main, R.id.DependentEditZipShipping, "02110");
        // After front is tapped, the test expects dependent_details to be the current destination
        // again.
        click(main, R.id.front);
        // Back on the details, Edit is tapped once their reload is over (no loading overlay).
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.dependent_details
                && LoginScreens.takesInput(main));
        click(main, R.id.edit_button);
        // Reopening the editor has to show Cambridge, which is how the kept change is checked.
        waitFor(() -> {
            EditText field = main.findViewById(R.id.DependentEditCity);
            return field != null && "Cambridge".contentEquals(field.getText());
        });
    }

    /** Profile menu, Personal information, then the dependent's row. */
    static void openDependent(ActivityMain main, String name) throws InterruptedException {
        ProfileScreens.openPersonalInformation(main);
        View row = waitFor(() -> {
            ViewGroup dependents = main.findViewById(R.id.dep_list);
            return dependents == null || !LoginScreens.takesInput(main) ? null : rowReading(dependents, name);
        });
        row.performClick();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.dependent_details);
    }
}
