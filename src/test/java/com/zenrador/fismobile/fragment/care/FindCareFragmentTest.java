package com.zenrador.fismobile.fragment.care;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/** Jobs 73 and 74: Find Care from the side menu, a specialty search, its results and a provider's details. */
@RunWith(RobolectricTestRunner.class)
public class FindCareFragmentTest {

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
    public void aSpecialtySearchListsNearbyProvidersAndOpensOne() throws Exception {
        ActivityMain main = searchSpecialist("Cardio", "Cardiology");
        type(main, R.id.input_text, "02110");
        click(main, R.id.search_button);

        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        View nearest = waitFor(() -> LoginScreens.tallRowReading(results, "Dr. Alice Heart"));
        assertTrue(LoginScreens.reads(results.getChildAt(0), "Dr. Alice Heart"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "Dr. Ben Pulse"));
        // Only cardiologists within the distance: the New York one and the dermatologist are left out.
        assertEquals(2, results.getChildCount());
        nearest.performClick();
        ShadowLooper.idleMainLooper();

        ProviderDetailsFragment details = CareScreens.shown(main, ProviderDetailsFragment.class);
        waitFor(() -> showsText(details.getView(), "617-555-0101"));
    }

    @Test
    public void aProcedureSearchListsItsCostNearby() throws Exception {
        ActivityMain main = searchCare(R.string.find_care_procedure_n_cost, "MRI", "MRI of the knee");
        type(main, R.id.input_text, "02110");
        click(main, R.id.search_button);

        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        waitFor(() -> LoginScreens.tallRowReading(results, "Back Bay Imaging"));
        assertTrue(LoginScreens.reads(results.getChildAt(0), "$850.00"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "Cambridge Diagnostics"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "$1,150.00"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() throws Exception {
        ActivityMain main = searchSpecialist("Derm", "Dermatology");
        // The one dermatologist is in Boston, far from this ZIP code.
        type(main, R.id.input_text, "10001");
        click(main, R.id.search_button);

        ProviderSearchResultsFragment results = CareScreens.shown(main, ProviderSearchResultsFragment.class);
        waitFor(() -> showsText(results.getView(), main.getString(R.string.find_care_no_results)));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.provider_results)).getChildCount());
    }

    /** Find Care → A specialist → [query] typed → the specialty [name] picked: the search form shows. */
    private static ActivityMain searchSpecialist(String query, String name) throws InterruptedException {
        return searchCare(R.string.find_care_a_specialist, query, name);
    }

    /** Find Care → the tile [tile] → [query] typed → [name] picked: the search form shows. */
    private static ActivityMain searchCare(int tile, String query, String name) throws InterruptedException {
        ActivityMain main = CareScreens.open("Find Care", FindCareFragment.class);
        FindCareFragment findCare = CareScreens.shown(main, FindCareFragment.class);
        waitFor(() -> viewReading(findCare.getView(), main.getString(tile).toUpperCase(java.util.Locale.US)))
                .performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, CareTypeSearchFragment.class);
        type(main, R.id.query_input, query);
        ViewGroup found = main.findViewById(R.id.recycler_view);
        waitFor(() -> LoginScreens.tallRowReading(found, name)).performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, SearchFormFragment.class);
        return main;
    }
}
