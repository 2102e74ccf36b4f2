package app.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.dialogShows;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openAccountMenuPage;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openHomeAccount;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityWebView;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The HSA's investments page, its transfer to investments, the pending transfer it lists, and the portal. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentsFragmentTest {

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
    public void aTransferLowersTheCashAndIsListedAsPending() throws Exception {
        ActivityMain main = openTransferScreen();
        // 2,450.75 − 100 = 2,350.75, the cash awaited after the dialog's OK.
        type(main, R.id.balance_text, "100");
        click(main, R.id.confirm_transfer_button);
        waitFor(() -> dialogShows("Transfer successful"));
        // OK is looked up in the dialog's own window, which is not in main's view tree.
        viewReading(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        waitFor(() -> showsText(main.findViewById(R.id.available_cash_text), "Available cash: $2,350.75"));

        // Leaves the transfer screen, then opens the Investments page anew to read its pending
        // transfers.
        click(main, R.id.transfer_button);
        openAccountMenuPage(main, "Investments");
        waitFor(() -> rowReading(main.findViewById(R.id.pending_transfers_list), "$100.00"));

        // The investment portal opens in the web screen with the stand-in's sign-on link.
        click(main, R.id.devenir_button);
        Intent portal = started(main, ActivityWebView.class);
        // The web screen gets the portal address in its "URL" extra, a sign-on link carrying a
        // token.
        assertTrue(portal.getStringExtra("URL").startsWith("https://investments.devenir.example/sso?token="));
    }

    @Test
    public void aTransferAboveTheCashIsRefused() throws Exception {
        ActivityMain main = openTransferScreen();
        // 5000 is more than the 2,450.75 cash, so the confirm is refused with the message below.
        type(main, R.id.balance_text, "5000");
        click(main, R.id.confirm_transfer_button);
        waitFor(() -> dialogShows("The amount must be more than 0 and at most the cash balance of 2450.75."));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        // After the dismissal the cash still reads 2,450.75, so the refused transfer moved
        // nothing.
        waitFor(() -> showsText(main.findViewById(R.id.available_cash_text), "Available cash: $2,450.75"));
    }

    @Test
    public void thePortalOpensOnlyWhenItsButtonIsTapped() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Investments");
        click(main, R.id.devenir_button);
        started(main, ActivityWebView.class);
        waitFor(() -> main.findViewById(R.id.transfer_to_investments) != null);
        click(main, R.id.transfer_to_investments);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.transfer_to_investment_fragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        // Waits until the page is shown again and takes input, so the start check below runs after
        // the return has settled.
        waitFor(() -> main.findViewById(R.id.devenir_button) != null && main.findViewById(R.id.devenir_button).isShown()
                && LoginScreens.takesInput(main));
        // After going back, no further activity start is queued, so showing the page again does
        // not open the portal by itself.
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Home's HSA card, its Investments page, then the page's Transfer to investments link. */
    private static ActivityMain openTransferScreen() throws InterruptedException {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Investments");
        // The link must be shown, not just present in the view tree, before it is clicked.
        waitFor(() -> {
            View view = main.findViewById(R.id.transfer_to_investments);
            return view != null && view.isShown();
        });
        click(main, R.id.transfer_to_investments);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.transfer_to_investment_fragment);
        // Every transfer test starts from this cash figure, which its later checks measure
        // against.
        waitFor(() -> showsText(main.findViewById(R.id.available_cash_text), "Available cash: $2,450.75"));
        return main;
    }
}
