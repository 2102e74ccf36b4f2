package com.zenrador.fismobile.fragment.highyield;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openAccountMenuPage;
import static com.zenrador.fismobile.fragment.login.LoginScreens.openHomeAccount;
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

/** Opting the HSA in to high-yield interest leads to the accounts, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class HighYieldFragmentTest {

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
    public void optingInIsKept() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Interest options");
        // Not opted in: the standard option is the selected (disabled) one.
        waitFor(() -> shown(main, R.id.hsa_button) && !main.findViewById(R.id.fsa_button).isEnabled());
        click(main, R.id.hsa_button);
        click(main, R.id.high_yield_save_button);
        waitFor(() -> shown(main, R.id.tab_layout));

        // Back to home, then the HSA again: its account (and so the choice) comes from the server anew.
        waitFor(() -> {
            boolean home = main.getNavController().getCurrentDestination().getId() == R.id.home_fragment;
            if (!home) main.getOnBackPressedDispatcher().onBackPressed();
            return home;
        });
        openHomeAccount(main, 0);
        openAccountMenuPage(main, "Interest options");
        waitFor(() -> shown(main, R.id.fsa_button) && !main.findViewById(R.id.hsa_button).isEnabled());
    }

    private static boolean shown(ActivityMain main, int id) {
        View view = main.findViewById(id);
        return view != null && view.isShown();
    }
}
