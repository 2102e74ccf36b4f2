package com.zenrador.fismobile.fragment.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up from the landing screen's "Sign up": the employee search (job 11) and its no-match end (job 16). */
@RunWith(RobolectricTestRunner.class)
public class SignUpEmployeeFragmentTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The screen the login graph's host shows now. */
    static Fragment shown(ActivityLogin activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the shown button reading [text]. */
    static void tap(ActivityLogin activity, String text) {
        android.widget.TextView button = LoginScreens.viewReading(activity.getWindow().getDecorView(), text);
        assertTrue("shown: " + text, button != null && button.isEnabled());
        button.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Landing → "Sign up" → confirm → Proceed → employee screen, then types the employee's values and taps Next. */
    static ActivityLogin searchEmployee(String employeeId, String lastName, String ssnLast4) throws InterruptedException {
        ActivityLogin login = LoginScreens.launch();
        LoginScreens.click(login, R.id.sign_up_text);
        LoginScreens.click(login, R.id.toggle_button);
        tap(login, login.getString(R.string.proceed));
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpEmployeeFragment);
        LoginScreens.type(login, R.id.employee_uid_input, employeeId);
        LoginScreens.type(login, R.id.employee_last_name_input, lastName);
        LoginScreens.type(login, R.id.employee_ssn_input, ssnLast4);
        LoginScreens.click(login, R.id.next_button);
        return login;
    }

    @Test
    public void anEmployeeOnFileGoesOnToVerification() throws Exception {
        ActivityLogin login = searchEmployee("E2001", "Rivera", "4321");
        LoginScreens.waitFor(() -> shown(login) instanceof SignUpVerificationFragment);
    }

    @Test
    public void anUnknownEmployeeEndsOnUnableToRegister() throws Exception {
        ActivityLogin login = searchEmployee("E9999", "Nobody", "0000");
        LoginScreens.waitFor(() -> shown(login) instanceof UnableToRegisterFragment);
        assertTrue(LoginScreens.showsText(login.getWindow().getDecorView(), login.getString(R.string.no_match_found)));
    }
}
