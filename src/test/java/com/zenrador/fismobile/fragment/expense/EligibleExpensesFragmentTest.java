package com.zenrador.fismobile.fragment.expense;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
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

/** Job 86: Eligible Expenses from the side menu lists what the participant's plans pay for. */
@RunWith(RobolectricTestRunner.class)
public class EligibleExpensesFragmentTest {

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
        View dental = waitFor(() -> LoginScreens.tallRowReading(list, "Dental cleaning"));
        assertTrue(LoginScreens.reads(dental, "Always eligible."));
        assertTrue(LoginScreens.tallRowReading(list, "Vitamins") != null);
    }
}
