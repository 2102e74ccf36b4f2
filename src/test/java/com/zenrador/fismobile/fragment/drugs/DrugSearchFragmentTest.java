/*
 * Opens Drug Prices from the side menu, searches one NDC number and checks the pharmacy rows that
 * come back. The cheapest pharmacy's row has to carry its price and be first in the results list,
 * and a second pharmacy's row has to be present too.
 */
package com.zenrador.fismobile.fragment.drugs;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.zenrador.fismobile.fragment.login.LoginScreens;

/** Drug Prices from the side menu; a drug's NDC number lists its price at each pharmacy, cheapest first. */
@RunWith(RobolectricTestRunner.class)
public class DrugSearchFragmentTest {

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
    public void aDrugNumberListsItsPricesCheapestFirst() throws Exception {
        ActivityMain main = CareScreens.open("Drug Prices", DrugSearchFragment.class);
        // The NDC number is typed with its dashes.
        type(main, R.id.drug_number_edit_text, "00093-5056-98");
        click(main, R.id.search_button);

        CareScreens.shown(main, DrugSearchResultsFragment.class);
        ViewGroup results = main.findViewById(R.id.results);
        // Each row joins the drug name and the pharmacy with " - ".
        View cheapest = waitFor(() -> LoginScreens.tallRowReading(results, "Atorvastatin 20 mg tablet - Back Bay Drugs"));
        assertTrue(LoginScreens.reads(cheapest, "$9.80"));
        // Federal Street is checked only for being present, not for its position or its price.
        assertNotNull(LoginScreens.tallRowReading(results, "Atorvastatin 20 mg tablet - Federal Street Pharmacy"));
        // Only the first row's position is asserted.
        assertTrue(LoginScreens.reads(results.getChildAt(0), "Atorvastatin 20 mg tablet - Back Bay Drugs"));
    }
}
