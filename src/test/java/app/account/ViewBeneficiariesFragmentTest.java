package app.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

/** An HSA's beneficiaries, adding one, changing the split and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ViewBeneficiariesFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The tab lists the primary and contingent beneficiaries with their shares. */
    @Test
    public void theTabListsPrimaryAndContingentBeneficiaries() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        ViewGroup list = openBeneficiaries(main);
        waitFor(() -> shows(list, " Jane Smith", "Primary:", "60%") && shows(list, " Ann Smith", "Primary:", "40%")
                && shows(list, " Robert Smith", "Contingent:", "100%") && rows(list) == 3);
    }

    /** The eye beside the HSA's number shows it whole, then masks it again, on the same screen. */
    @Test
    public void theEyeShowsAndMasksTheAccountNumber() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openBeneficiaries(main);
        TextView number = main.findViewById(R.id.account_number);
        waitFor(() -> "******3456".contentEquals(number.getText()));
        click(main, R.id.visibility_toggle);
        waitFor(() -> "7000123456".contentEquals(number.getText()));
        assertTrue(main.getNavController().getCurrentDestination().getId() != R.id.add_beneficiary_fragment);
        click(main, R.id.visibility_toggle);
        waitFor(() -> "******3456".contentEquals(number.getText()));
    }

    /** A dependent picked on the add screen becomes a contingent beneficiary. */
    @Test
    public void aDependentAddedAsBeneficiaryIsListed() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openBeneficiaries(main);
        View added = addTomSmith(main);
        assertTrue(showsText(added, "Your changes were saved successfully."));
        ViewGroup list = reopen(main);
        waitFor(() -> shows(list, " Tom Smith", "Contingent:", "0%") && rows(list) == 4);
    }

    /** Once a beneficiary is added and its dialog's OK pressed, Add opens an empty form with no dialog. */
    @Test
    public void addingAgainOpensAnEmptyForm() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openBeneficiaries(main);
        addTomSmith(main);
        clickInDialog("OK");
        waitFor(() -> main.getNavController().getCurrentDestination().getId() != R.id.add_beneficiary_fragment);

        click(main, R.id.second_action_button);
        clickInDialog("Secondary");
        waitFor(() -> main.findViewById(R.id.dependents_button) != null && LoginScreens.takesInput(main));
        assertTrue(dialogWith("The beneficiary was added successfully.") == null);
        assertTrue(((TextView) main.findViewById(R.id.first_name_field)).getText().length() == 0);
        assertTrue(((TextView) main.findViewById(R.id.birth_date_text)).getText().length() == 0);
    }

    /** A new person: the form refuses a missing state, then the picked one is sent. */
    @Test
    public void aNewPersonAddedAsBeneficiaryIsListed() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openBeneficiaries(main);
        click(main, R.id.second_action_button);
        clickInDialog("Primary");
        waitFor(() -> main.findViewById(R.id.add_button) != null);
        type(main, R.id.first_name_field, "Lee");
        type(main, R.id.last_name_field, "Park");
        click(main, R.id.relationship_container);
        clickInDialog("Child");
        type(main, R.id.ssn_field, "123456784");
        click(main, R.id.birth_date_row);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        type(main, R.id.address1_field, "1 Elm Street");
        type(main, R.id.city_field, "Mobile");
        type(main, R.id.zip_field, "36602");
        click(main, R.id.add_button);
        waitFor(() -> showsText(main.findViewById(R.id.forgot_password_message), main.getString(R.string.dependent_editor_error_state_required)));

        click(main, R.id.state_layout);
        clickInDialog("Alabama");
        click(main, R.id.add_button);
        waitFor(() -> dialogWith("The beneficiary was added successfully."));
        ViewGroup list = reopen(main);
        waitFor(() -> shows(list, " Lee Park", "Primary:", "0%") && rows(list) == 4);
    }

    /** The split changed to 100/0 and the 0% beneficiary deleted stay so after coming back. */
    @Test
    public void aChangedSplitAndADeletedBeneficiaryStay() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        ViewGroup list = openBeneficiaries(main);
        waitFor(() -> rows(list) == 3);
        click(main, R.id.first_action_button);
        share(list, " Jane Smith", "100");
        share(list, " Ann Smith", "0");
        click(main, R.id.third_action_button);
        // Saved, the lists leave edit mode and show the shares reloaded from the stand-in.
        waitFor(() -> shows(list, " Jane Smith", "Primary:", "100%") && shows(list, " Ann Smith", "Primary:", "0%"));

        rowReading(list, " Ann Smith").findViewById(R.id.edit_button).performClick();
        clickInDialog("Delete");
        waitFor(() -> dialogWith("Are you sure you want to delete this beneficiary?"));
        clickInDialog("Delete");
        // The deletion's reload, before leaving (leaving cancels a call still running).
        waitFor(() -> rows(list) == 2);
        ViewGroup after = reopen(main);
        waitFor(() -> rows(after) == 2 && shows(after, " Jane Smith", "Primary:", "100%"));

        // Jane is now the only primary beneficiary, with a contingent one: she can't be deleted.
        rowReading(after, " Jane Smith").findViewById(R.id.edit_button).performClick();
        View choices = waitFor(() -> dialogWith("Edit"));
        assertFalse(viewReading(choices, "Delete") != null);
    }

    /** Shares that don't add up to 100 show the error and keep Save off; a share can't be deleted. */
    @Test
    public void splitRules() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        ViewGroup list = openBeneficiaries(main);
        waitFor(() -> rows(list) == 3 && main.findViewById(R.id.third_action_button).isEnabled());
        click(main, R.id.first_action_button);
        share(list, " Jane Smith", "70");
        waitFor(() -> showsText(list, "Primary beneficiary percentages must add up to 100 percent.")
                && !main.findViewById(R.id.third_action_button).isEnabled());

        // Ann has a share of 40%: deleting her is refused.
        rowReading(list, " Ann Smith").findViewById(R.id.edit_button).performClick();
        clickInDialog("Delete");
        View refusal = waitFor(() -> dialogWith("This beneficiary has a share assigned. Set the share to 0 percent before deleting the beneficiary."));
        assertFalse(viewReading(refusal, "Delete") != null);
    }

    /** The rows [list] shows, laid out with room for all. */
    private static int rows(ViewGroup list) {
        rowReading(list, "");
        return list.getChildCount();
    }

    private static boolean shows(ViewGroup list, String name, String type, String share) {
        View row = rowReading(list, name);
        return row != null && showsText(row, type) && showsText(row, share);
    }

    /** Touches the share input of [name]'s row and types [share]. */
    private static void share(ViewGroup list, String name, String share) throws InterruptedException {
        EditText input = waitFor(() -> {
            View row = rowReading(list, name);
            View found = row == null ? null : row.findViewById(R.id.percent_input);
            return found != null && found.isShown() ? (EditText) found : null;
        });
        long now = SystemClock.uptimeMillis();
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(input, share);
    }

    /** The window of a shown dialog that reads [text], or null. */
    private static View dialogWith(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text)) return dialog.getWindow().getDecorView();
        }
        return null;
    }

    private static void clickInDialog(String text) throws InterruptedException {
        TextView button = waitFor(() -> {
            java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                android.app.Dialog dialog = shown.get(i);
                if (!dialog.isShowing()) continue;
                View decor = dialog.getWindow().getDecorView();
                decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
                TextView found = viewReading(decor, text);
                if (found != null) return found;
            }
            return null;
        });
        com.zenrador.fismobile.fragment.login.LoginScreens.press(button);
    }

    /** Add, Secondary, the dependent Tom Smith picked, his SSN and zip typed and Add pressed; returns the success dialog. */
    private static View addTomSmith(ActivityMain main) throws InterruptedException {
        click(main, R.id.second_action_button);
        clickInDialog("Secondary");
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        waitFor(() -> main.findViewById(R.id.dependents_button) != null);
        click(main, R.id.dependents_button);
        clickInDialog("Tom Smith");
        // The picked dependent's profile fills the form, its birth date shown; the masked SSN and
        // zip count once typed.
        waitFor(() -> ((TextView) main.findViewById(R.id.birth_date_text)).getText().length() > 0);
        type(main, R.id.ssn_field, "123456783");
        type(main, R.id.zip_field, "02110");
        click(main, R.id.add_button);
        return waitFor(() -> dialogWith("The beneficiary was added successfully."));
    }

    /** Leaves the account for home and opens its beneficiaries again. */
    private static ViewGroup reopen(ActivityMain main) throws InterruptedException {
        main.getNavController().popBackStack(R.id.home_fragment, false);
        ShadowLooper.idleMainLooper();
        return openBeneficiaries(main);
    }

    /** Home's HSA card, then the account menu's "View beneficiaries" page; returns its list. */
    static ViewGroup openBeneficiaries(ActivityMain main) throws InterruptedException {
        LoginScreens.openHomeAccount(main, 0);
        LoginScreens.openAccountMenuPage(main, "View beneficiaries");
        return waitFor(() -> {
            View list = main.findViewById(R.id.beneficiaries_list);
            return list != null && list.isShown() ? (ViewGroup) list : null;
        });
    }
}
