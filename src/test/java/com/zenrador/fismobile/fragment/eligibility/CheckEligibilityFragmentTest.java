/*
 * Opens Check Eligibility and feeds it scans through scan, which calls
 * CallbackDispatcher.onSuccess directly with a single UPC_A barcode. A known code has to fill the
 * title in the eligible colour, and an unknown code has to fill the description in the
 * not-eligible colour. The title and description views are looked up once and then read after each
 * scan.
 */
package com.zenrador.fismobile.fragment.eligibility;

import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.callbacks2.CallbackDispatcher;
import backend.BackendStandIn;
import barcodes.ScannedBarcode;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.CareScreens;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Check Eligibility from the side menu; a scanned barcode is looked up. The device's camera
 * is the host's: a scan comes in as BarcodeAnalyzer hands it on (CallbackDispatcher kind 15).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckEligibilityFragmentTest {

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
    public void aKnownProductIsEligibleAndAnUnknownOneIsNot() throws Exception {
        ActivityMain main = CareScreens.open("Check Eligibility", CheckEligibilityFragment.class);
        TextView title = main.findViewById(R.id.title);
        TextView description = main.findViewById(R.id.description);

        // The known code's product name appears in the title.
        scan(main, "030045044910");
        waitFor(() -> "Adhesive bandages, 30 ct".contentEquals(title.getText()));
        // The colour is compared as a resolved int from main.getColor, so what counts is the
        // colour the resource resolves to.
        assertEquals(main.getColor(R.color.scanner_font_eligible), title.getCurrentTextColor());

        // An unknown code is written with dashes and leaves its message in the description, not
        // the title.
        scan(main, "0-12345-99999-8");
        waitFor(() -> "This product is not in the eligibility list.".contentEquals(description.getText()));
        assertEquals(main.getColor(R.color.scanner_font_not_eligible), description.getCurrentTextColor());
    }

    /** The camera's part: a barcode read from a frame, handed on as the analyzer does. */
    private static void scan(ActivityMain main, String rawValue) throws InterruptedException {
        // The scan goes to the fragment that is currently shown.
        CheckEligibilityFragment screen = CareScreens.shown(main, CheckEligibilityFragment.class);
        // One barcode is delivered as a single-element list with format "UPC_A". Idling the looper
        // afterwards lets any UI update the result posts run before the test reads the views.
        new CallbackDispatcher(15, screen).onSuccess(Collections.singletonList(new ScannedBarcode("UPC_A", new ScannedBarcode.Data(rawValue))));
        ShadowLooper.idleMainLooper();
    }
}
