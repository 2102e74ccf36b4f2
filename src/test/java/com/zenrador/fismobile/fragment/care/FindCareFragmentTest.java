/*
 * Drives the Find Care screens of ActivityMain under Robolectric against a BackendStandIn that is
 * started before each test and stopped after it. Each flow is built from the private helpers:
 * searchCare and searchSpecialist lead to a filled-in SearchFormFragment, pickTile taps a tile,
 * and openRow and pick work the form's rows. The common pattern is to find a view with a
 * LoginScreens lookup inside waitFor, tap it, then idle the main looper so the navigation it
 * starts has run before CareScreens.shown checks the next screen. The tests then check rows of
 * provider_results by their position and by the total count.
 */
package com.zenrador.fismobile.fragment.care;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.takesInput;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

/** Find Care from the side menu, a specialty search, the search form's pickers, results and a provider's details. */
@RunWith(RobolectricTestRunner.class)
public class FindCareFragmentTest {

    /**
     * Set in startBackend and stopped in stopBackend, so every test gets a backend of its own.
     */
    private BackendStandIn backend;

    /**
     * Runs before any test opens the activity, so the first requests the screens make already have
     * a backend to answer them.
     */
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
        // The specialist flow stops on the search form with Cardiology picked, and the ZIP code
        // then goes into input_text.
        ActivityMain main = searchSpecialist("Cardio", "Cardiology");
        type(main, R.id.input_text, "02110");
        click(main, R.id.search_button);

        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        // waitFor keeps polling until the lambda returns something other than null; the row it
        // returns is kept so it can be tapped later.
        View nearest = waitFor(() -> LoginScreens.tallRowReading(results, "Dr. Alice Heart"));
        // Rows are checked by their position, so any change to the order the results come in fails
        // these two asserts.
        assertTrue(LoginScreens.reads(results.getChildAt(0), "Dr. Alice Heart"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "Dr. Ben Pulse"));
        // Only cardiologists within the distance: the New York one and the dermatologist are left out.
        assertEquals(2, results.getChildCount());
        // Idling the looper after the tap lets the move to the details screen finish before shown
        // checks for it.
        nearest.performClick();
        ShadowLooper.idleMainLooper();

        ProviderDetailsFragment details = CareScreens.shown(main, ProviderDetailsFragment.class);
        // The details are only accepted once the provider's phone number shows, which means their
        // load has answered.
        waitFor(() -> showsText(details.getView(), "617-555-0101"));
    }

    @Test
    public void aProcedureSearchListsItsCostNearby() throws Exception {
        // Takes the procedure tile; the MRI choice made here is replaced further on through the
        // form's own row.
        ActivityMain main = searchCare(R.string.find_care_procedure_n_cost, "MRI", "MRI of the knee");
        type(main, R.id.input_text, "02110");
        // The form's procedure row picks another procedure.
        openRow(main, "Procedure");
        CareScreens.shown(main, CareTypeSearchFragment.class);
        type(main, R.id.query_input, "CT");
        // Picking CT from the same CareTypeSearchFragment returns to the form after the looper is
        // idled, which the next line checks.
        waitFor(() -> LoginScreens.tallRowReading(main.findViewById(R.id.recycler_view), "CT scan of the head")).performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, SearchFormFragment.class);
        click(main, R.id.search_button);

        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        waitFor(() -> LoginScreens.tallRowReading(results, "Harbor Urgent Care"));
        // The first row is checked only for its price and the second row for both its name and its
        // price, so these asserts fix both the order and the amounts.
        assertTrue(LoginScreens.reads(results.getChildAt(0), "$640.00"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "Back Bay Imaging"));
        assertTrue(LoginScreens.reads(results.getChildAt(1), "$520.00"));
    }

    @Test
    public void aPrimaryCareSearchAfterASpecialistSearchFindsPrimaryCare() throws Exception {
        ActivityMain main = searchSpecialist("Cardio", "Cardiology");
        type(main, R.id.input_text, "02110");
        click(main, R.id.search_button);
        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        waitFor(() -> LoginScreens.tallRowReading(main.findViewById(R.id.provider_results), "Dr. Alice Heart"));

        // Goes back one screen at a time until Find Care is current. The limit of five stops the
        // loop if back never reaches it, and the idle after each press lets the pop finish before
        // current is read again.
        for (int i = 0; i < 5 && !(LoginScreens.current(main) instanceof FindCareFragment); i++) {
            main.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        // The new search starts from the tile on the same activity, so nothing left over from the
        // cardiology search should narrow it.
        pickTile(main, R.string.find_care_primary_care_n_provider);
        CareScreens.shown(main, SearchFormFragment.class);
        type(main, R.id.input_text, "02110");
        click(main, R.id.search_button);

        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        waitFor(() -> LoginScreens.tallRowReading(results, "Downtown Family Practice"));
        // Exactly one row means no cardiology results were carried into the primary-care search.
        assertEquals(1, results.getChildCount());
    }

    @Test
    public void theFormsRowsPickWhomWhereAndHowFarTheSearchGoes() throws Exception {
        ActivityMain main = CareScreens.open("Find Care", FindCareFragment.class);
        pickTile(main, R.string.find_care_primary_care_n_provider);
        CareScreens.shown(main, SearchFormFragment.class);
        // This ZIP code is typed first and then overridden by the Location row picked below.
        type(main, R.id.input_text, "10001");

        // Every pick goes back to the form, so the three rows are set one after another on the
        // same form.
        pick(main, "Search for", ParticipantSearchFragment.class, "Urgent care");
        pick(main, "Location", LocationSearchFragment.class, "12 Main Street, Boston, MA, 02110");
        pick(main, "Search distance", TravelTimeFragment.class, "25 miles");
        click(main, R.id.search_button);

        // Urgent care around the home address, Framingham's 19 miles away included.
        CareScreens.shown(main, ProviderSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.provider_results);
        waitFor(() -> LoginScreens.tallRowReading(results, "Framingham Urgent Care"));
        assertTrue(LoginScreens.reads(results.getChildAt(0), "Harbor Urgent Care"));
        // Four rows in total, with Harbor Urgent Care first.
        assertEquals(4, results.getChildCount());
    }

    /** On the search form, the row reading [row] tapped; [choice] tapped on the [picker] it opens: the form shows again. */
    private static void pick(ActivityMain main, String row, Class<? extends Fragment> picker, String choice) throws InterruptedException {
        // The picker opened by the row has to be the class passed as picker, or shown fails.
        openRow(main, row);
        Fragment screen = CareScreens.shown(main, picker);
        // The choice is looked up only inside the picker's own view, so text on the form behind it
        // can't be matched by mistake.
        waitFor(() -> viewReading(screen.getView(), choice)).performClick();
        ShadowLooper.idleMainLooper();
        // Checks that picking the choice brought the form back.
        CareScreens.shown(main, SearchFormFragment.class);
    }

    /** Taps the search form's row reading [row]. */
    private static void openRow(ActivityMain main, String row) throws InterruptedException {
        SearchFormFragment form = CareScreens.shown(main, SearchFormFragment.class);
        // rowReading needs a ViewGroup, so the form's root view is cast to one.
        waitFor(() -> LoginScreens.rowReading((ViewGroup) form.getView(), row)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** On Find Care, taps the tile reading [tile]. */
    private static void pickTile(ActivityMain main, int tile) throws InterruptedException {
        // The lambda returns null until takesInput(main) is true, which keeps waitFor polling. The
        // tile is matched on its upper-cased label, and Locale.US fixes how the case is mapped
        // whatever the device's locale is.
        FindCareFragment findCare = CareScreens.shown(main, FindCareFragment.class);
        waitFor(() -> takesInput(main) ? viewReading(findCare.getView(), main.getString(tile).toUpperCase(java.util.Locale.US)) : null)
                .performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() throws Exception {
        // The dermatology search follows the same specialist path as the cardiology one.
        ActivityMain main = searchSpecialist("Derm", "Dermatology");
        // The one dermatologist is in Boston, far from this ZIP code.
        type(main, R.id.input_text, "10001");
        click(main, R.id.search_button);

        ProviderSearchResultsFragment results = CareScreens.shown(main, ProviderSearchResultsFragment.class);
        // The empty result is shown through the find_care_no_results string instead of as rows.
        waitFor(() -> showsText(results.getView(), main.getString(R.string.find_care_no_results)));
        // The results container has no rows at all, with no placeholder row.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.provider_results)).getChildCount());
    }

    /** Find Care → A specialist → [query] typed → the specialty [name] picked: the search form shows. */
    private static ActivityMain searchSpecialist(String query, String name) throws InterruptedException {
        // Same as searchCare with the specialist tile fixed.
        return searchCare(R.string.find_care_a_specialist, query, name);
    }

    /** Find Care → the tile [tile] → [query] typed → [name] picked: the search form shows. */
    private static ActivityMain searchCare(int tile, String query, String name) throws InterruptedException {
        // Find Care is opened through CareScreens.open by its label and has to show
        // FindCareFragment.
        ActivityMain main = CareScreens.open("Find Care", FindCareFragment.class);
        pickTile(main, tile);
        CareScreens.shown(main, CareTypeSearchFragment.class);
        type(main, R.id.query_input, query);
        ViewGroup found = main.findViewById(R.id.recycler_view);
        // The query is a partial word and name is the full row text, so the typed query has to
        // narrow the list down to that row.
        waitFor(() -> LoginScreens.tallRowReading(found, name)).performClick();
        ShadowLooper.idleMainLooper();
        CareScreens.shown(main, SearchFormFragment.class);
        return main;
    }
}
