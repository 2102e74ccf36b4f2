/*
 * Gives Robolectric's location shadows a fixed GPS fix, then opens the Medicine Cabinet and starts
 * the pharmacy search from its participant button without typing a ZIP code. The results must list
 * the nearest pharmacy first and the next one second. Picking the first result must make it the
 * cabinet's pharmacy. The location setup runs in startBackend, before any screen is opened.
 */
package com.zenrador.fismobile.fragment.zenvilio;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.Button;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/**
 * The cabinet's pharmacy is chosen among the pharmacies
 * around the device (Robolectric's location shadow), nearest first.
 */
@RunWith(RobolectricTestRunner.class)
public class PharmacyNameSearchFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        // The device is in Kendall Square, Cambridge, and lets the app read its place.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(42.3647);
        here.setLongitude(-71.1042);
        here.setTime(System.currentTimeMillis());
        // The GPS provider is enabled and given the fix as its last known location. A disabled
        // provider or no fix would leave no device position to search around.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void thePharmacyChosenNearTheDeviceBecomesTheCabinetsPharmacy() throws Exception {
        ActivityMain main = CareScreens.open("Medicine Cabinet", ZenviLioFragment.class);
        // Waits for the cabinet's existing pharmacy first, so the final check shows a real change
        // and not the starting value.
        waitFor(() -> "Federal Street Pharmacy".contentEquals(((Button) main.findViewById(R.id.participant_button)).getText()));
        click(main, R.id.participant_button);
        CareScreens.shown(main, PharmacyNameSearchFragment.class);
        // No ZIP code is typed before searching.
        click(main, R.id.search_button);

        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        // Waits until a result row reads the nearest pharmacy's name, then checks the order of the
        // first two rows.
        waitFor(() -> LoginScreens.tallRowReading(results, "Kendall Pharmacy"));
        assertTrue(LoginScreens.reads(results.getChildAt(0), "Kendall Pharmacy"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "Back Bay Drugs"));
        results.getChildAt(0).performClick();
        // Runs the posted navigation back to the cabinet before checking it.
        ShadowLooper.idleMainLooper();

        CareScreens.shown(main, ZenviLioFragment.class);
        waitFor(() -> "Kendall Pharmacy".contentEquals(((Button) main.findViewById(R.id.participant_button)).getText()));
    }
}
