package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.profile.ProfileScreens.find;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

/** jsmith enters a new direct-deposit account from the reimbursement method's screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileWithdrawalAccountFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aNewAccountIsSaved() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        ProfileScreens.openPersonalInformation(main);
        // Leads to the profile editor; its binding is then read directly to reach the direct
        // deposit container.
        LoginScreens.click(main, R.id.use_direct_deposit);
        EditProfileFragment editor = waitFor(() -> ProfileScreens.current(main) instanceof EditProfileFragment
                ? (EditProfileFragment) ProfileScreens.current(main) : null);
        waitFor(() -> editor.binding.directDepositContainer.isShown());
        editor.binding.directDepositContainer.performClick();
        // Idling lets the navigation queued by the click run before the next screen is awaited.
        ShadowLooper.idleMainLooper();

        // No two-step verification for jsmith: the methods, direct deposit, then the account form.
        waitFor(() -> ProfileScreens.current(main) instanceof ReimbursementMethodFragment);
        View root = main.getWindow().getDecorView();
        // The method label is upper-cased with the US locale, so the match does not depend on the
        // default locale.
        waitFor(() -> LoginScreens.viewReading(root, main.getString(R.string.reimbursement_method_direct_deposit).toUpperCase(java.util.Locale.US))).performClick();
        ShadowLooper.idleMainLooper();
        // Submitting the chosen method opens the account form rather than saving right away.
        LoginScreens.click(main, R.id.submit_button);
        ProfileWithdrawalAccountFragment form = waitFor(() -> ProfileScreens.current(main) instanceof ProfileWithdrawalAccountFragment
                ? (ProfileWithdrawalAccountFragment) ProfileScreens.current(main) : null);

        View screen = form.requireView();
        // find matches either a view's text or its hint, so on this form the labels can be hints
        // of empty fields.
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(screen, EditText.class, "Account holder name"), "John Smith");
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(screen, EditText.class, "Account number"), "55554321");
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(screen, EditText.class, "Confirm account number"), "55554321");
        // The checking account type is picked by its radio button label before submitting.
        find(screen, android.widget.RadioButton.class, main.getString(R.string.account_type_checking)).performClick();
        find(screen, Button.class, main.getString(R.string.submit)).performClick();
        ShadowLooper.idleMainLooper();

        // The stand-in holds the new account; the app tells the account will be validated.
        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.profile_account_validation_success_message)));
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(backend.url()
                + "/ServiceProvider/services/participant/employee/TPA01/EMP01/E1001").openConnection();
        call.setRequestProperty("Authorization", String.valueOf(new app.common.ApiAuthenticationProvider().getAccessToken()));
        String profile = new String(call.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Spaces are stripped so the JSON layout does not matter. The stored number is masked to
        // its last four digits, 55554321 becoming ****4321, and the whole profile serves as the
        // failure message.
        assertTrue(profile, profile.replace(" ", "").contains("\"bankAccountNumber\":\"****4321\""));
    }
}
