/*
 * Tests the communication settings screens, reached through the side menu's profile entry, against
 * a BackendStandIn that is started and stopped around each test. One test changes a message type's
 * delivery from e-mail to mobile, then checks that the change is still there after the screen is
 * left and opened again. The other test deletes the mobile number and sees texts fall back to
 * e-mail. It then has a malformed number refused and a well-formed one accepted as pending.
 * openMessageSettings, row and confirmIfAsked share the steps of opening the list, finding a row
 * by name and answering a delete confirmation.
 */
package com.zenrador.fismobile.fragment.messages;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.profile.Profile2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sidemenu.SideMenuScreens;

/** Profile → Communication settings: each message type's delivery, and the mobile number for texts. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsFragmentTest {

    /**
     * Fresh for each test, so a delivery change or a deleted number from one test does not carry
     * into the next.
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
    public void aMessageTypesDeliveryChangesAndStaysChanged() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        MessageSettingsFragment settings = openMessageSettings(main);
        // Waits for the row to read the e-mail tag first, so a later mobile tag shows a real
        // change and not a value that was already there.
        waitFor(() -> showsText(row(settings, "Claim updates"), main.getString(R.string.profile_email_tag)));

        row(settings, "Claim updates").performClick();
        MessageSettingItemFragment item = SideMenuScreens.shown(main, MessageSettingItemFragment.class);
        // Tapping the option that reads the mobile tag in the item screen picks mobile delivery
        // for this message type.
        viewReading(item.requireView(), main.getString(R.string.profile_mobile_number_tag)).performClick();

        // Looked up again instead of reusing settings, because the fragment shown after the item
        // screen need not be the same instance.
        MessageSettingsFragment shownAgain = SideMenuScreens.shown(main, MessageSettingsFragment.class);
        waitFor(() -> showsText(row(shownAgain, "Claim updates"), main.getString(R.string.profile_mobile_number_tag)));

        // Left and opened again, the list comes from the stand-in anew.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Two back presses step out of the settings screens before the list is opened again from
        // the side menu, so the reopened list is built afresh.
        main.getOnBackPressedDispatcher().onBackPressed();
        MessageSettingsFragment reopened = openMessageSettings(main);
        waitFor(() -> showsText(row(reopened, "Claim updates"), main.getString(R.string.profile_mobile_number_tag)));
    }

    @Test
    public void aMobileNumberIsDeletedAndAnotherAddedInTheRightForm() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        MessageSettingsFragment settings = openMessageSettings(main);
        waitFor(() -> showsText(settings.requireView(), main.getString(R.string.message_settings_edit_mobile)));

        viewReading(settings.requireView(), main.getString(R.string.message_settings_edit_mobile)).performClick();
        MessageSettingsEditMobileNumberFragment edit = SideMenuScreens.shown(main, MessageSettingsEditMobileNumberFragment.class);
        // The edit screen shows the number masked down to its last four digits, here 0123.
        waitFor(() -> showsText(edit.requireView(), "(***) *** - 0123"));
        click(main, R.id.btn_delete_mobile_number);
        // The delete may or may not ask for confirmation; confirmIfAsked handles both cases and
        // then idles the looper.
        confirmIfAsked(main);

        MessageSettingsFragment afterDelete = SideMenuScreens.shown(main, MessageSettingsFragment.class);
        // Without a number, the texts went back to e-mail.
        waitFor(() -> showsText(afterDelete.requireView(), main.getString(R.string.message_settings_add_mobile))
                && showsText(row(afterDelete, "Low balance"), main.getString(R.string.profile_email_tag)));

        viewReading(afterDelete.requireView(), main.getString(R.string.message_settings_add_mobile)).performClick();
        MessageSettingsAddMobileNumberFragment add = SideMenuScreens.shown(main, MessageSettingsAddMobileNumberFragment.class);
        // A number in the wrong form is refused, and the screen stays.
        type(main, R.id.et_mobile_number, "555-12");
        click(main, R.id.btn_register_mobile_number);
        // "555-12" has 5 digits, fewer than the 10 the dialog asks for.
        waitFor(() -> LoginScreens.dialogShows("Enter a mobile number of 10 digits."));
        // Still resumed, so the refusal kept the add screen in place.
        assertTrue(add.isResumed());
        // Dismissed so that the next typing reaches the screen and later dialog checks do not find
        // this dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // This is 10 digits once the punctuation is left out; its last four, 0199, appear masked
        // on the edit screen later.
        type(main, R.id.et_mobile_number, "(617) 555-0199");
        click(main, R.id.btn_register_mobile_number);

        MessageSettingsFragment afterAdd = SideMenuScreens.shown(main, MessageSettingsFragment.class);
        waitFor(() -> showsText(afterAdd.requireView(), main.getString(R.string.message_settings_edit_mobile)));
        viewReading(afterAdd.requireView(), main.getString(R.string.message_settings_edit_mobile)).performClick();
        MessageSettingsEditMobileNumberFragment added = SideMenuScreens.shown(main, MessageSettingsEditMobileNumberFragment.class);
        // A newly added number shows its masked form together with the pending label.
        waitFor(() -> showsText(added.requireView(), "(***) *** - 0199")
                && showsText(added.requireView(), main.getString(R.string.message_settings_mobile_number_pending)));
    }

    /**
     * Opens the profile from the side menu and taps its communication settings row once that row
     * appears. It then idles the main looper so the fragment change is done before the shown
     * fragment is fetched.
     */
    private static MessageSettingsFragment openMessageSettings(ActivityMain main) throws InterruptedException {
        SideMenuScreens.open(main, R.string.side_menu_profile);
        Profile2Fragment profile = SideMenuScreens.shown(main, Profile2Fragment.class);
        waitFor(() -> SideMenuScreens.row(profile.requireView().findViewById(R.id.button_list),
                main.getString(R.string.communication_settings))).performClick();
        ShadowLooper.idleMainLooper();
        return SideMenuScreens.shown(main, MessageSettingsFragment.class);
    }

    /**
     * Finds a message type's row by its name in the settings list. Callers first wait for the row
     * through showsText before they click it.
     */
    private static View row(MessageSettingsFragment settings, String name) {
        return SideMenuScreens.row((ViewGroup) settings.requireView().findViewById(R.id.recycler_view), name);
    }

    /** Answers Yes when the delete asks to confirm. */
    private static void confirmIfAsked(ActivityMain main) {
        // The latest dialog may be an older one that has already closed, so it is used only while
        // it is still showing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            TextView yes = viewReading(dialog.getWindow().getDecorView(), main.getString(R.string.Yes));
            // If no view in the dialog reads Yes, nothing is clicked.
            if (yes != null) yes.performClick();
        }
        // Idled in every case, so the result of the delete reaches the main thread before the
        // caller looks up the list.
        ShadowLooper.idleMainLooper();
    }
}
