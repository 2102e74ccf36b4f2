/*
 * Robolectric tests for the profile editor reached from personal information. openEditor opens
 * personal information and waits, through edit, until the editor shows the saved first address
 * line, so fields are typed only after the saved profile has filled its binding. One test saves a
 * new address and checks it on personal information and again in a reopened editor; one submits
 * invalid fields and reads the view model's error list; one ends the session on the backend and
 * follows the app from the resulting 401 to the login screen.
 */
package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.fragment.login.LoginScreens.clickInDialog;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The profile editor saves the contact details and address to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** jsmith's personal information, then its Edit: the profile editor with the saved values. */
    private static EditProfileFragment openEditor(ActivityMain main) throws InterruptedException {
        // edit is given the signed-in user's initial first address line, which it waits for before
        // returning the editor.
        ProfileScreens.openPersonalInformation(main);
        return edit(main, "12 Main Street");
    }

    /** On personal information: Edit, and the editor showing [addressLine1]. */
    private static EditProfileFragment edit(ActivityMain main, String addressLine1) throws InterruptedException {
        waitFor(() -> LoginScreens.takesInput(main));
        // The button with id use_direct_deposit is the one that opens the editor on this screen.
        LoginScreens.click(main, R.id.use_direct_deposit);
        EditProfileFragment editor = waitFor(() -> ProfileScreens.current(main) instanceof EditProfileFragment
                ? (EditProfileFragment) ProfileScreens.current(main) : null);
        // Waiting for the saved value in the binding means typing starts only after the profile's
        // data fills the fields.
        waitFor(() -> addressLine1.equals(editor.binding.addressLine1.getText().toString()) && LoginScreens.takesInput(main));
        return editor;
    }

    private static void type(android.widget.TextView field, String text) {
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(field, text);
    }

    @Test
    public void savedAddressShowsAfterLeavingAndInTheEditorAgain() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        EditProfileFragment editor = openEditor(main);
        type(editor.binding.addressLine1, "77 Elm Road");
        // Line two is cleared, so the summary expected afterwards has no second address part.
        type(editor.binding.addressLine2, "");
        type(editor.binding.city, "Cambridge");
        type(editor.binding.zip, "02139");
        editor.binding.buttonSave.performClick();
        View root = main.getWindow().getDecorView();
        // The state is not edited and keeps its earlier value; with line two empty the summary
        // joins line one, city, state and ZIP.
        waitFor(() -> ProfileScreens.current(main) instanceof PersonalInfoFragment
                && showsText(root, "77 Elm Road, Cambridge, MA 02139") && LoginScreens.takesInput(main));

        // Back to the profile menu, then Personal information again.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> ProfileScreens.current(main) instanceof Profile2Fragment);
        ProfileScreens.clickMenuRow(main, R.string.personal_information);
        waitFor(() -> ProfileScreens.current(main) instanceof PersonalInfoFragment
                && showsText(root, "77 Elm Road, Cambridge, MA 02139"));
        // The editor opens again with the saved address and stays (the earlier save is not replayed to it).
        EditProfileFragment again = edit(main, "77 Elm Road");
        // Runs any pending work so a replayed save result, if it navigated away, would have done
        // so before the identity check.
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertSame(again, ProfileScreens.current(main));
    }

    @Test
    public void anInvalidEmailOrZipOrAnEmptyAddressIsRefused() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        EditProfileFragment editor = openEditor(main);
        type(editor.binding.email, "john.smith@");
        type(editor.binding.addressLine1, "");
        type(editor.binding.zip, "021");
        editor.binding.buttonSave.performClick();
        ShadowLooper.idleMainLooper();

        // Errors are expected in the order email, address, ZIP; copying them into an ArrayList
        // makes the comparison a plain List equality whatever collection the view model uses.
        org.junit.Assert.assertEquals(java.util.Arrays.asList(app.profile.ProfileError.EMAIL_ERROR,
                app.profile.ProfileError.ADDRESS_ERROR, app.profile.ProfileError.ZIP_ERROR),
                new java.util.ArrayList<>(editor.getEditProfileViewModel().errorStates));
        // Nothing was saved: the editor stays, and the profile keeps its address.
        org.junit.Assert.assertTrue(ProfileScreens.current(main) instanceof EditProfileFragment);
        // Leaving without saving must show the original address, with its second line, on personal
        // information.
        main.getOnBackPressedDispatcher().onBackPressed();
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProfileScreens.current(main) instanceof PersonalInfoFragment
                && showsText(root, "12 Main Street, Apt 4, Boston, MA 02110"));
    }

    /** Forced logout: the stand-in ends the session, the editor's next call gets a 401, and OK on its message ends on the login screen. */
    @Test
    public void anEndedSessionEndsOnTheLoginScreen() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openEditor(main);
        // Ends the session directly on the backend with the app's current token, outside the app's
        // own screens.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/ServiceProvider/services/user/logout").openConnection();
        call.setRequestMethod("POST");
        call.setRequestProperty("Authorization", new app.common.ApiAuthenticationProvider().getAccessToken());
        // getResponseCode sends the request and waits for the answer; its status is not checked.
        call.getResponseCode();
        // The next app call after the logout is the one expected to get the 401.
        LoginScreens.click(main, R.id.profile_reimbursement_method);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.cannot_proceed_fragment);
        clickInDialog(main.getString(R.string.ok));
        // started supplies the intent the app started for the login activity, which Robolectric
        // then builds into a running activity so its screen can be checked.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, started(main, ActivityLogin.class)).setup().get();
        waitFor(() -> login.findViewById(R.id.login_text) != null && login.findViewById(R.id.login_text).isShown());
    }
}
