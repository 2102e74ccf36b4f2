/*
 * Signs in, opens FAQs from the side menu and finds the questions in the first RecyclerView under
 * the fragment's root. Tapping a question has to show its answer inside the same row, and the
 * contact button at the end has to open ContactUsFragment.
 */
package com.zenrador.fismobile.fragment.faq;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sidemenu.SideMenuScreens;

/** Side menu → FAQs: the employer's questions from the stand-in, each folding out its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqFragmentTest {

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
    public void theFaqsListTheirQuestionsAndOpenTheirAnswers() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        SideMenuScreens.open(main, R.string.side_menu_faq);
        FaqFragment faq = SideMenuScreens.shown(main, FaqFragment.class);
        String answer = "Open Claims, choose the account, enter the expense and add a receipt.";

        // The list can be missing at first, so both the list and a known question row are polled
        // for together.
        waitFor(() -> list(faq) != null && SideMenuScreens.row(list(faq), "What can I pay for with my FSA?") != null);
        // The row is looked up again after the click, because the expanded answer is checked on
        // whatever row then reads that question.
        SideMenuScreens.row(list(faq), "How do I submit a claim?").performClick();
        waitFor(() -> showsText(SideMenuScreens.row(list(faq), "How do I submit a claim?"), answer));

        // The button at the end leads to contact us.
        viewReading(faq.requireView(), main.getString(R.string.faq_contact_us)).performClick();
        // Checks that the button led to ContactUsFragment.
        SideMenuScreens.shown(main, ContactUsFragment.class);
    }

    /**
     * Looks only at the direct children of the fragment's root and returns the first RecyclerView,
     * or null when there is none. requireView throws if the fragment has no view, and the cast
     * assumes the root is a ViewGroup.
     */
    private static ViewGroup list(FaqFragment faq) {
        ViewGroup root = (ViewGroup) faq.requireView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof RecyclerView) return (ViewGroup) root.getChildAt(i);
        }
        return null;
    }
}
