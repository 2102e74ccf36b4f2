/*
 * Signs in, opens Contact Us from the side menu and waits until the phone field and the hours text
 * show the values the BackendStandIn returns. Tapping the phone number's ClickableSpan then has to
 * start a dial intent, which is read back from Robolectric's record of started activities.
 */
package com.zenrador.fismobile.fragment.contactus;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import sidemenu.SideMenuScreens;

/** Side menu → Contact Us: the plan administrator's contact from the stand-in; the number dials. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {

    /**
     * Started before each test and stopped after it.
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
    public void contactUsShowsTheAdministratorsContactAndDialsItsNumber() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        SideMenuScreens.open(main, R.string.side_menu_contact_us);
        ContactUsFragment contact = SideMenuScreens.shown(main, ContactUsFragment.class);
        TextView phone = contact.requireView().findViewById(R.id.phone);
        // The phone has to match exactly, with formatting, and the hours line has to show
        // somewhere in the fragment's view.
        waitFor(() -> "(800) 555-0100".equals(phone.getText().toString())
                && LoginScreens.showsText(contact.requireView(), "Benefits team, Monday to Friday 8am-6pm ET."));

        Spanned link = (Spanned) phone.getText();
        // The phone text is expected to be Spanned with a ClickableSpan on it. Calling onClick on
        // the first span stands in for a tap, and an empty span array throws and fails the test.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(phone);
        // The dial URI keeps the digits only: "(800) 555-0100" becomes "tel:8005550100".
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005550100", dial.getDataString());
    }
}
