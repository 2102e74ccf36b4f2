/*
 * Robolectric tests for the direct-deposit opportunity, which asks for a one-time code before
 * letting the user add a bank account. openCodeScreen signs the test user in, opens the
 * opportunity from the notification bell, picks email delivery and stops on the code entry screen.
 * Each test then types a code read from the backend, or a different one, and submits it. The
 * success test fills the withdrawal-account form and then checks the backend's own data through
 * get, which calls it over HTTP with the app's access token, so the assertions see what was stored
 * rather than only what the screen shows.
 */
package com.zenrador.fismobile.fragment.opportunities;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static com.zenrador.fismobile.fragment.notifications.NotificationCenterFragmentTest.row;
import static com.zenrador.fismobile.fragment.profile.ProfileScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.login.SignInDriver;
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** mdoe sets up direct deposit from its opportunity, after a two-step code; the opportunity then closes. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityAccountFragmentTest {

    /**
     * Started before and stopped after each test; openCodeScreen and get both depend on it, for
     * the issued code and the base URL.
     */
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
    public void theAccountEnteredAfterTheCodeIsSavedAndTheOpportunityCloses() throws Exception {
        ActivityMain main = openCodeScreen();
        // The instruction stands apart from the code field; the code is typed and "Submit" (this screen's resend_button) checks it.
        assertTrue(showsText(main.findViewById(R.id.enter_code_text), main.getString(R.string.sign_up_verification_confirmation_enter_email_code)));
        // The code is taken from the backend's record of the last one issued for this user, so it
        // is valid without being written into the test.
        type(main, R.id.code_input, backend.lastCode("mdoe"));
        // Confirms the reused button carries the submit label, since the test presses it by this
        // id.
        assertEquals(main.getString(R.string.submit), ((Button) main.findViewById(R.id.resend_button)).getText().toString());
        click(main, R.id.resend_button);

        // No account yet: the user adds one and fills in the form.
        waitFor(() -> current(main) instanceof OpportunityViewAccountFragment);
        // Waits for the add row to be shown, not just present in the layout, before clicking it.
        waitFor(() -> main.findViewById(R.id.add_account_layout) != null && main.findViewById(R.id.add_account_layout).isShown());
        main.findViewById(R.id.add_account_layout).performClick();
        // Runs the queued main-thread work so the form fragment can become the current one.
        ShadowLooper.idleMainLooper();
        // Returns the form's root view once the withdrawal-account fragment is current; a null
        // result keeps waitFor polling.
        View form = waitFor(() -> current(main) instanceof ProfileWithdrawalAccountFragment ? current(main).getView() : null);
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(form, EditText.class, "Account holder name"), "Mary Doe");
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(form, EditText.class, "Routing number"), "011000015");
        // Routing and account numbers are each typed twice because the form has a confirmation
        // field for both.
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(form, EditText.class, "Confirm routing number"), "011000015");
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(form, EditText.class, "Account number"), "77774321");
        com.zenrador.fismobile.fragment.login.LoginScreens.typeInto(find(form, EditText.class, "Confirm account number"), "77774321");
        // The checking account type is chosen by its localized label, not by an id.
        find(form, android.widget.RadioButton.class, main.getString(R.string.account_type_checking)).performClick();
        find(form, Button.class, main.getString(R.string.submit)).performClick();
        ShadowLooper.idleMainLooper();

        // Saved: the stand-in holds the account, and the opportunity is no longer listed.
        waitFor(() -> LoginScreens.dialogShows(main.getString(R.string.profile_account_validation_success_message)));
        String profile = get("/ServiceProvider/services/participant/employee/TPA01/EMP01/E1002");
        // The stored account number is expected masked to its last four digits; spaces are
        // stripped so JSON formatting does not matter, and the body is passed as the failure
        // message.
        assertTrue(profile, profile.replace(" ", "").contains("\"bankAccountNumber\":\"****4321\""));
        // Once the account is saved, the direct-deposit type must no longer appear in the
        // backend's opportunity list.
        assertFalse(get("/gateway/api/mobile/participants/current/opportunities/").contains("DIRECT_DEPOSIT"));
    }

    @Test
    public void aWrongCodeOpensNoAccount() throws Exception {
        ActivityMain main = openCodeScreen();
        // Picks whichever of two six-digit codes differs from the real one, so the wrong code can
        // never match by chance.
        String wrong = backend.lastCode("mdoe").equals("000000") ? "111111" : "000000";
        type(main, R.id.code_input, wrong);
        click(main, R.id.resend_button);
        String notValid = main.getString(R.string.two_fa_code_not_valid);
        // The refusal may appear either on the screen or in a dialog; either one ends the wait.
        waitFor(() -> showsText(main.getWindow().getDecorView(), notValid) || LoginScreens.dialogShows(notValid));
        // The account screen must not have been reached after a refused code.
        assertFalse(current(main) instanceof OpportunityViewAccountFragment);
    }

    /** mdoe signed in with her code, the bell, the direct-deposit opportunity: a new code sent and asked for. */
    private ActivityMain openCodeScreen() throws InterruptedException {
        ActivityMain main = SignInDriver.signInWithCode(backend, "mdoe", "Secur3#Pass");
        waitFor(() -> main.findViewById(R.id.home_notifications_button) != null);
        click(main, R.id.home_notifications_button);
        // Drains the main looper so the bell's navigation runs before the notification rows are
        // polled.
        ShadowLooper.idleMainLooper();
        waitFor(() -> row(main, "Set up direct deposit") != null && takesInput(main));
        row(main, "Set up direct deposit").performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> current(main) instanceof OpportunitySelectCodeDeliveryFragment);
        // The email option is checked by its label before it is chosen, so a changed option fails
        // here rather than on a later screen.
        assertTrue(showsText(main.findViewById(R.id.card_email_option), main.getString(R.string.two_fa_option_email)));
        click(main, R.id.card_email_option);
        waitFor(() -> current(main) instanceof OpportunityEnterCodeFragment);
        return main;
    }

    /** The stand-in's answer to GET [path] with the signed-in user's token. */
    private String get(String path) throws Exception {
        // Builds the call on the backend's base URL plus the path; no method is set, so
        // HttpURLConnection defaults to GET.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(backend.url() + path).openConnection();
        // String.valueOf turns a null token into the text "null" rather than throwing.
        call.setRequestProperty("Authorization", String.valueOf(new app.common.ApiAuthenticationProvider().getAccessToken()));
        // readAllBytes reads the whole body as UTF-8; an error status makes getInputStream throw,
        // which fails the test.
        return new String(call.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
