/*
 * Opens Eligible Expenses and reads the rows in its recycler_view. One test checks a row's
 * eligibility text for the default plan. The other picks the spinner's last entry, which is
 * checked to be the all-plans label, and expects six rows with no repeats, then narrows them with
 * a search submitted through the IME search action.
 */
package com.zenrador.fismobile.fragment.expense;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/** Eligible Expenses from the side menu lists what the participant's plans pay for, by plan and search text. */
@RunWith(RobolectricTestRunner.class)
public class EligibleExpensesFragmentTest {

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
    public void thePlansEligibleExpensesAreListed() throws Exception {
        ActivityMain main = CareScreens.open("Eligible Expenses", EligibleExpensesFragment.class);
        ViewGroup list = main.findViewById(R.id.recycler_view);
        // The row found by its name also has to carry its eligibility note.
        View dental = waitFor(() -> LoginScreens.tallRowReading(list, "Dental cleaning"));
        assertTrue(LoginScreens.reads(dental, "Always eligible."));
        assertTrue(LoginScreens.tallRowReading(list, "Vitamins") != null);
    }

    @Test
    public void allPlansListEachExpenseOnceAndTheSearchNarrowsThem() throws Exception {
        ActivityMain main = CareScreens.open("Eligible Expenses", EligibleExpensesFragment.class);
        ViewGroup list = main.findViewById(R.id.recycler_view);
        // The first load has to be in before the spinner is changed.
        waitFor(() -> LoginScreens.tallRowReading(list, "Dental cleaning"));
        Spinner plans = main.findViewById(R.id.plan_spinner);
        // The last spinner entry is the all-plans option, which the next assert confirms through
        // the selected view's text.
        plans.setSelection(plans.getCount() - 1);
        ShadowLooper.idleMainLooper();
        assertTrue(LoginScreens.reads(plans.getSelectedView(), main.getString(R.string.eligible_expenses_plan_all)));
        // The three plans pay for six expenses, most of them in more than one plan.
        waitFor(() -> LoginScreens.tallRowReading(list, "Acupuncture"));
        // Six rows count each expense once, even though several of them are in more than one plan.
        assertEquals(6, list.getChildCount());

        // The text field is nested inside search_view, so it is looked up within that view.
        EditText search = main.findViewById(R.id.search_view).findViewById(R.id.edit_text);
        LoginScreens.typeInto(search, "dent");
        // The search runs on the IME search action, not while typing. The lowercase "dent" still
        // matches Dental cleaning, and the result is exactly one row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        waitFor(() -> LoginScreens.tallRowReading(list, "Dental cleaning"));
        assertEquals(1, list.getChildCount());
    }
}
