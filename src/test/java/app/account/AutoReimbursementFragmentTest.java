package app.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.openAccountMenuPage;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openHomeAccount;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.widget.RadioButton;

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

/**
 * Turning on paying the provider automatically (auto-reimbursement) is still on after
 * leaving and coming back; so is the auto-payment choice, saved either way.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoReimbursementFragmentTest {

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
    public void autoReimbursementChoiceIsKeptAfterLeavingAndComingBack() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Account preferences");
        // The no button must show checked first, so the later yes proves the click changed it.
        RadioButton no = waitFor(() -> shownChecked(main, R.id.no_button));
        viewReading(main.findViewById(R.id.account_menu_pager), "Pay my provider automatically").performClick();
        // Runs the main looper's queued tasks so the click's work is done before polling starts.
        ShadowLooper.idleMainLooper();
        waitFor(() -> shownChecked(main, R.id.yes_button));

        // Checking again after the page reopens shows the choice outlasts leaving it, not just the
        // click.
        reopen(main);
        waitFor(() -> shownChecked(main, R.id.yes_button));
    }

    @Test
    public void autoPaymentChoiceIsKeptBothWaysAfterComingBack() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Account preferences");
        // other_radio is the start; the test flips to crossover and back, checking after each
        // reopen, so both directions are saved.
        waitFor(() -> shownChecked(main, R.id.other_radio));
        saveAutoPayment(main, "Pay my card claims automatically");
        reopen(main);
        waitFor(() -> shownChecked(main, R.id.crossover_radio));
        saveAutoPayment(main, "Don't pay my card claims automatically");
        reopen(main);
        waitFor(() -> shownChecked(main, R.id.other_radio));
    }

    private static void saveAutoPayment(ActivityMain main, String choice) throws InterruptedException {
        viewReading(main.findViewById(R.id.account_menu_pager), choice).performClick();
        // Here each choice is followed by a tap on Save, whereas the first test checks its toggle
        // without one.
        viewReading(main.findViewById(R.id.account_menu_pager), "Save").performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Leaves to home and comes back: the account and new editors load from the server. */
    private static void reopen(ActivityMain main) throws InterruptedException {
        // The user sees the choice saved (the loading overlay gone) before leaving.
        waitFor(() -> LoginScreens.takesInput(main));
        // Goes back through the activity's back dispatcher, as the system back key would.
        main.getOnBackPressedDispatcher().onBackPressed();
        // The next steps open the account from home, so home must be the current destination
        // first.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.home_fragment);
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Account preferences");
    }

    private static RadioButton shownChecked(ActivityMain main, int id) {
        RadioButton button = main.findViewById(id);
        // Returns null unless the button exists, is visible and is checked, so one condition
        // covers all three.
        return button != null && button.isShown() && button.isChecked() ? button : null;
    }
}
