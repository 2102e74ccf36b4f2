/*
 * Launches the login activity and checks the landing screen. The header first reads the first
 * entry of landing_header and, after five seconds of idled main looper, reads the second. Choosing
 * Spanish in the language dialog then sets the app-wide locale to es. The After method clears the
 * application locales so later tests run in the default language.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The landing carousel turns its pages, and the language dialog switches the app to Spanish. */
@RunWith(RobolectricTestRunner.class)
public class LandingFragmentTest {

    @After
    public void backToTheDefaultLanguage() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void theCarouselTurnsAndTheLanguageDialogSetsSpanish() throws Exception {
        ActivityLogin login = LoginScreens.launch();
        String[] headers = login.getResources().getStringArray(R.array.landing_header);
        waitFor(() -> LoginScreens.showsText(login.findViewById(R.id.header_text), headers[0]));

        // Advancing the looper's clock by five seconds lets the carousel's delayed page change run
        // with no real waiting.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> LoginScreens.showsText(login.findViewById(R.id.header_text), headers[1]));

        // The code keeps the language link INVISIBLE; a click still reaches its listener.
        login.findViewById(R.id.change_language_text).performClick();
        waitFor(() -> LoginScreens.dialogShows(login.getString(R.string.language_es)));
        // The Spanish entry is found in the latest dialog's decor view and clicked; the looper
        // then idles so the locale change is applied before it is read.
        LoginScreens.viewReading(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                login.getString(R.string.language_es)).performClick();
        ShadowLooper.idleMainLooper();

        // toLanguageTags must give exactly es, so the list holds that one locale.
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }
}
