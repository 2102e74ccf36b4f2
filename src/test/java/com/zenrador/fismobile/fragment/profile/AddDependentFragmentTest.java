/*
 * Robolectric tests for adding a dependent from the profile's personal information.
 * openAddDependent reaches the details screen; fillDetails types the text fields, chooses
 * relationship and state from list dialogs through pick and sets the birth date in the date
 * picker. The success test then moves to the accounts step, ticks an account checkbox found by its
 * label through checkBox, submits and waits for the new row in the dependents list, while the
 * other test leaves the first name empty and checks the refusal. fillDetails is public and static,
 * so other tests can reuse it.
 */
package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A dependent added with its details and an account is listed; the details' required fields. */
@RunWith(RobolectricTestRunner.class)
public class AddDependentFragmentTest {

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
    public void aDependentAddedWithAnAccountIsListed() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openAddDependent(main);
        // The given first name with the fixed last name forms the row text the dependents list is
        // later searched for.
        fillDetails(main, "Lily");
        click(main, R.id.next_button);
        // Navigation must reach the accounts step before its checkbox is looked up.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.add_dependent_accounts_fragment);
        // The checkbox is searched for under the content view, which holds the whole fragment
        // layout.
        CheckBox fsa = waitFor(() -> checkBox(main.findViewById(android.R.id.content), "Health Care FSA"));
        fsa.performClick();
        // Submit is found by its text rather than by an id.
        viewReading(main.findViewById(android.R.id.content), "Submit").performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> {
            // The list is looked up again on each poll because it exists only once the dependents
            // screen is shown again.
            ViewGroup list = main.findViewById(R.id.dep_list);
            return list != null && rowReading(list, "Lily Smith") != null;
        });
    }

    /** An empty first name keeps the details screen open and names the missing field. */
    @Test
    public void detailsNeedAFirstName() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openAddDependent(main);
        fillDetails(main, "");
        click(main, R.id.next_button);
        waitFor(() -> dialogShows("First name empty"));
        // The destination still being the details screen shows the refusal kept the user there.
        assertEquals(R.id.add_dependent_fragment, main.getNavController().getCurrentDestination().getId());
    }

    /** Fills the details form: [firstName] Smith, a child born on 1 May 2018, of Boston. */
    public static void fillDetails(ActivityMain main, String firstName) throws InterruptedException {
        type(main, R.id.first_name, firstName);
        type(main, R.id.last_name, "Smith");
        type(main, R.id.ssn, "123456784");
        type(main, R.id.address, "12 Main Street");
        type(main, R.id.city, "Boston");
        type(main, R.id.zip, "02110");
        click(main, R.id.relationship_button);
        // pick waits for the list dialog the button opened and chooses the entry with this text.
        pick("CHILD");
        click(main, R.id.state_button);
        pick("Massachusetts");
        click(main, R.id.birth_date_button);
        DatePickerDialog date = waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                ? (DatePickerDialog) ShadowDialog.getLatestDialog() : null);
        // DatePicker months count from zero, so 4 is May; updateDate changes only the picker until
        // the positive button confirms it.
        date.updateDate(2018, 4, 1);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Drains the looper so the chosen date reaches the form before the caller continues.
        ShadowLooper.idleMainLooper();
    }

    /** Profile menu, Personal information, then "add dependent". */
    private static void openAddDependent(ActivityMain main) throws InterruptedException {
        ProfileScreens.openPersonalInformation(main);
        waitFor(() -> main.findViewById(R.id.profile_add_dependent) != null && main.findViewById(R.id.profile_add_dependent).isShown());
        click(main, R.id.profile_add_dependent);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.add_dependent_fragment);
        waitFor(() -> main.findViewById(R.id.next_button) != null);
    }

    /** Picks the entry [text] of the list dialog shown. */
    private static void pick(String text) throws InterruptedException {
        // Only a showing AlertDialog counts, so an earlier dismissed dialog is never picked.
        AlertDialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are matched by String.valueOf of each adapter item, so an item's toString
            // must equal the text asked for.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick with a null view fires the list's item-click listener for that
                // position, as a tap would.
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Fails with the missing entry named when no item matches.
        throw new AssertionError("no entry " + text);
    }

    private static CheckBox checkBox(View root, String text) {
        // Depth-first search: the root itself, then each child in order; the first match wins, and
        // null comes back when none matches.
        if (root instanceof CheckBox && ((CheckBox) root).getText().toString().equals(text)) return (CheckBox) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
