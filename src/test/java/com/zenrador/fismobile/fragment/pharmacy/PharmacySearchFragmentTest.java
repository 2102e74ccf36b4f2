/*
 * A Robolectric test that opens Find Care, picks the pharmacy tile, searches by a ZIP code and
 * checks the order of the result rows. CareScreens.shown is called for each expected fragment in
 * turn, so each step runs against the screen it targets, and the backend is started before and
 * stopped after the test.
 */
package com.zenrador.fismobile.fragment.pharmacy;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;
import com.zenrador.fismobile.fragment.care.FindCareFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/** Find Care → Pharmacy; a ZIP code lists the pharmacies around it, nearest first. */
@RunWith(RobolectricTestRunner.class)
public class PharmacySearchFragmentTest {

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
    public void aZipCodeListsTheNearestPharmacyFirst() throws Exception {
        ActivityMain main = CareScreens.open("Find Care", FindCareFragment.class);
        FindCareFragment findCare = CareScreens.shown(main, FindCareFragment.class);
        // The pharmacy tile is found by its text and clicked once it is drawn.
        waitFor(() -> viewReading(findCare.getView(), "PHARMACY")).performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, PharmacySearchFragment.class);
        // The ZIP goes into the field whose id is phone_input on the pharmacy search screen.
        type(main, R.id.phone_input, "02139");
        click(main, R.id.search_button);

        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        // Waits for the nearest pharmacy's row so the list is filled before its children are read
        // by position.
        waitFor(() -> LoginScreens.tallRowReading(results, "Kendall Pharmacy"));
        // Position in the results group gives the order: child 0 and 1 hold the two nearest
        // pharmacies, the last child the farthest.
        assertTrue(LoginScreens.reads(results.getChildAt(0), "Kendall Pharmacy"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "Back Bay Drugs"));
        assertTrue(LoginScreens.reads(results.getChildAt(results.getChildCount() - 1), "Medford Square Pharmacy"));
    }
}
