package app.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;


import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HSA's CONTRIBUTIONS page shows this and last year's totals from the stand-in's ledger. */
@RunWith(RobolectricTestRunner.class)
public class AccountContributionsFragmentTest {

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
    public void contributionsPageShowsThisAndLastYearsTotals() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaContributions(main);
        // This year: 1,200 by the employee and 300 by the employer of a 4,300 limit; last year 3,600 of 4,150.
        waitFor(() -> showsText(main.findViewById(R.id.current_year_view), "$1,500.00")
                && showsText(main.findViewById(R.id.current_year_view), "$2,800.00")
                && showsText(main.findViewById(R.id.previous_year_view), "$3,600.00")
                && showsText(main.findViewById(R.id.previous_year_view), "$4,150.00"));
    }

    /** Home's HSA card, then the account menu's "Contributions" page. */
    public static void openHsaContributions(ActivityMain main) throws InterruptedException {
        LoginScreens.openHomeAccount(main, 0);
        LoginScreens.openAccountMenuPage(main, "Contributions");
    }
}
