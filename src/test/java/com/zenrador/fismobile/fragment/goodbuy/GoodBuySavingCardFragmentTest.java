/*
 * Opens the medicine cabinet through CareScreens and presses its done button. It then checks that
 * the savings card screen appears and that its member id text reads the expected value. The
 * backend is started before the test and stopped after it.
 */
package com.zenrador.fismobile.fragment.goodbuy;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The medicine cabinet's done button shows the prescription savings card with the participant's member id. */
@RunWith(RobolectricTestRunner.class)
public class GoodBuySavingCardFragmentTest {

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
    public void theSavingsCardShowsTheMemberId() throws Exception {
        ActivityMain main = CareScreens.open("Medicine Cabinet", ZenviLioFragment.class);
        // The done button leaves the cabinet; the next line confirms the savings card fragment is
        // the one shown.
        click(main, R.id.done_button);

        CareScreens.shown(main, GoodBuySavingCardFragment.class);
        // The member id arrives from the backend after the screen shows, so the text is polled;
        // contentEquals compares the CharSequence as it is.
        waitFor(() -> "Member ID: RX-1001-JS".contentEquals(((TextView) main.findViewById(R.id.member_id_text)).getText()));
    }
}
