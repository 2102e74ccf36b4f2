package com.zenrador.fismobile.fragment.home;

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

/** Job 18: after sign-in, home greets the user by name and shows each account with its balance. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
    public void homeGreetsTheUserAndShowsEachAccountWithItsBalance() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        View root = main.getWindow().getDecorView();
        waitFor(() -> showsText(root, "Hello, John"));
        View pager = main.findViewById(R.id.home_accounts_pager);
        waitFor(() -> showsText(pager, "Health Savings Account") && showsText(pager, "$2,450.75")
                && showsText(pager, "Health Care FSA") && showsText(pager, "$1,320.00") && showsText(pager, "$85.40"));
    }
}
