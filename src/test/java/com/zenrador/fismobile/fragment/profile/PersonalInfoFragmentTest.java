package com.zenrador.fismobile.fragment.profile;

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

/** The profile menu's Personal information shows the user's name, e-mail and address. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoFragmentTest {

    /**
     * Assigned before every test and stopped after it.
     */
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
    public void personalInformationShowsNameEmailAndAddress() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        ProfileScreens.openProfileMenu(main);
        ProfileScreens.clickMenuRow(main, R.string.personal_information);
        // The whole decor view is searched, so each text may sit anywhere in the window.
        View root = main.getWindow().getDecorView();
        // Waiting for the fragment type first confirms navigation reached PersonalInfoFragment
        // before any text is checked.
        waitFor(() -> ProfileScreens.current(main) instanceof PersonalInfoFragment);
        waitFor(() -> showsText(root, "John Smith") && showsText(root, "john.smith@example.com")
                && showsText(root, "12 Main Street, Apt 4, Boston, MA 02110") && showsText(root, "Direct deposit"));
    }
}
