package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import backend.BackendStandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: the side menu's account activity lists the stand-in's items; filters narrow it. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityFragmentTest {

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
    public void listsTheAccountActivity() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.activityRow(main, "CVS Pharmacy");
    }
}
