package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;
import com.zenrador.fismobile.fragment.login.SignInDriver;
import com.zenrador.fismobile.fragment.twoFa.EnterCodeFragment;
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** mdoe changes how she is reimbursed after a two-step code; the change sticks and she is back on the editor. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementMethodFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** mdoe signed in through her sign-in code. */
    private ActivityMain signInMdoe() throws InterruptedException {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        return SignInDriver.signInWithCode(backend, "mdoe", "Secur3#Pass");
    }

    /** On the profile editor: the method row, the two-step code, [method] picked and saved; back on the editor showing [shown]. */
    private void changeMethod(ActivityMain main, String method, String shown) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        EditProfileFragment editor = waitFor(() -> ProfileScreens.current(main) instanceof EditProfileFragment
                ? (EditProfileFragment) ProfileScreens.current(main) : null);
        waitFor(() -> editor.binding.directDepositContainer.isShown());
        editor.binding.directDepositContainer.performClick();
        ShadowLooper.idleMainLooper();

        // Two-step verification: the code goes to her e-mail address; she types it.
        waitFor(() -> ProfileScreens.current(main) instanceof SelectCodeDeliveryFragment);
        LoginScreens.click(main, R.id.submit_button);
        waitFor(() -> ProfileScreens.current(main) instanceof EnterCodeFragment);
        // The code just sent is no resend.
        org.junit.Assert.assertFalse(LoginScreens.dialogShows(main.getString(R.string.two_fa_code_sent)));
        LoginScreens.type(main, R.id.code_input, backend.lastCode("mdoe"));
        LoginScreens.click(main, R.id.primary_button);

        ReimbursementMethodFragment methods = waitFor(() -> ProfileScreens.current(main) instanceof ReimbursementMethodFragment
                ? (ReimbursementMethodFragment) ProfileScreens.current(main) : null);
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertSame(methods, ProfileScreens.current(main));
        waitFor(() -> LoginScreens.viewReading(root, method)).performClick();
        ShadowLooper.idleMainLooper();
        LoginScreens.click(main, R.id.submit_button);
        // Saved, she is back on the profile editor, which shows the new method.
        waitFor(() -> ProfileScreens.current(main) instanceof EditProfileFragment && showsText(root, shown));
    }

    @Test
    public void aNewMethodChosenAfterTheCodeSticks() throws Exception {
        ActivityMain main = signInMdoe();
        ProfileScreens.openPersonalInformation(main);
        View root = main.getWindow().getDecorView();
        waitFor(() -> showsText(root, "Check"));
        LoginScreens.click(main, R.id.use_direct_deposit);
        changeMethod(main, "CARD", "Card");
        // A second change in the same visit asks for a code again, and the list stays until she picks.
        changeMethod(main, "CHECK", "Check");

        // It sticks: the stand-in serves her profile with the new method.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(backend.url()
                + "/ServiceProvider/services/participant/employee/TPA01/EMP01/E1002").openConnection();
        call.setRequestProperty("Authorization", String.valueOf(new app.common.ApiAuthenticationProvider().getAccessToken()));
        String profile = new String(call.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        org.junit.Assert.assertTrue(profile, profile.replace(" ", "").contains("\"reimbursementMethod\":\"CHECK\""));
    }
}
