/*
 * Walks the four footer links of the sign-in screen in order, with no backend running, checking
 * each destination and going back each time. Contact us must show the phone and address, and a tap
 * on the phone's clickable span must start a dial intent with it. Login problems must show the
 * support address and start a mailto intent from its button. The privacy and terms screens must
 * load their HTML assets into web views, and the walk must end back on the sign-in form.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.back;
import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.flexsave.fismobile.R;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import com.zenrador.fismobile.activity.ActivityLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in help, contact info and legal text from the sign-in screen's footer, before login. */
@RunWith(RobolectricTestRunner.class)
public class SignInHelpTest {

    @Test
    public void theFooterOpensContactHelpPrivacyAndTerms() throws IOException, InterruptedException {
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);

        // Contact us: the phone number is shown and a tap on it opens the dialer with it.
        click(login, R.id.first_link);
        assertEquals(R.id.contact_us_login_fragment, current(login));
        TextView phone = login.findViewById(R.id.phone);
        assertEquals(login.getString(R.string.contact_us_phone), phone.getText().toString());
        assertTrue(((TextView) login.findViewById(R.id.address)).isShown());
        // Takes the first clickable span in the phone text; the index throws if the text carries
        // none.
        ClickableSpan link = ((Spanned) phone.getText()).getSpans(0, phone.length(), ClickableSpan.class)[0];
        link.onClick(phone);
        // Robolectric records the dial intent instead of opening a dialer.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + login.getString(R.string.contact_us_phone), dial.getData().toString());
        back(login);

        // Login problems: the support address is shown and the button writes to it.
        click(login, R.id.second_link);
        assertEquals(R.id.login_problems_fragment, current(login));
        TextView email = login.findViewById(R.id.contact_email_value);
        assertEquals(login.getString(R.string.contact_us_email), email.getText().toString());
        Intent mailTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + login.getString(R.string.contact_us_email)));
        // Registers a handler for the mailto intent with the shadow package manager, so the intent
        // resolves to an activity inside the test.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(login.getPackageManager()).addResolveInfoForIntent(mailTo, mailApp);
        click(login, R.id.contact_us_button);
        // Only the intent's data is compared, not its action or handler.
        assertEquals(mailTo.getData(), shadowOf(login).getNextStartedActivity().getData());
        back(login);

        // Privacy and security, then terms: the web views load the statements.
        click(login, R.id.third_link);
        assertEquals(R.id.privacy_and_security_fragment, current(login));
        // The privacy screen holds two web views, and each must load its own asset.
        assertLoaded(login, R.id.privacy_security_webView, "strings/privacy.html");
        assertLoaded(login, R.id.sigis_appendix_webView, "strings/sigis.html");
        back(login);

        click(login, R.id.fourth_link);
        assertEquals(R.id.terms_and_conditions_fragment, current(login));
        assertLoaded(login, R.id.terms_conditions_webView, "strings/terms.html");
        back(login);
        // Each back returns to the sign-in form, so after four round trips it is current again.
        assertEquals(R.id.sign_in_fragment, current(login));
    }

    /**
     * Checks the URL last loaded into the web view, then that the asset exists and holds HTML;
     * open throws IOException when the asset is absent.
     */
    private static void assertLoaded(ActivityLogin login, int id, String asset) throws IOException {
        WebView view = login.findViewById(id);
        assertEquals("file:///android_asset/" + asset, shadowOf(view).getLastLoadedUrl());
        try (InputStream page = login.getAssets().open(asset)) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<html>"));
        }
    }
}
