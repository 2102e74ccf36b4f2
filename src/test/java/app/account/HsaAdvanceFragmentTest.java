package app.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.openAccountMenuPage;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openHomeAccount;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HSA's HSA advance page shows the advance's figures. */
@RunWith(RobolectricTestRunner.class)
public class HsaAdvanceFragmentTest {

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
    public void theHsaAdvancePageShowsItsFigures() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "HSA advance");
        View page = main.findViewById(R.id.account_menu_pager);
        // The three figures are awaited together, and they agree: a 1,000.00 limit less 250.00
        // outstanding leaves 750.00 available.
        waitFor(() -> showsText(page, "Advance limit: $1,000.00") && showsText(page, "Outstanding advance: $250.00")
                && showsText(page, "Available advance: $750.00"));
    }
}
