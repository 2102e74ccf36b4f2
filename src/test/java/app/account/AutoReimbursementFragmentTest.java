package app.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 22: turning on paying the provider automatically (auto-reimbursement) is still on after leaving and coming back. */
@RunWith(RobolectricTestRunner.class)
public class AutoReimbursementFragmentTest {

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
    public void autoReimbursementChoiceIsKeptAfterLeavingAndComingBack() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaPreferences(main);
        RadioButton no = waitFor(() -> shownChecked(main, R.id.no_button));
        ((RadioButton) main.findViewById(R.id.yes_button)).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> shownChecked(main, R.id.yes_button));

        // Leave for the details page and come back: a new editor loads the account from the server.
        openMenuItem(main, "Account details");
        openMenuItem(main, "Account preferences");
        waitFor(() -> shownChecked(main, R.id.yes_button));
    }

    private static RadioButton shownChecked(ActivityMain main, int id) {
        RadioButton button = main.findViewById(id);
        return button != null && button.isShown() && button.isChecked() ? button : null;
    }

    /** Home's HSA card, then the account menu's "Account preferences" page. */
    private static void openHsaPreferences(ActivityMain main) throws InterruptedException {
        ViewPager cards = waitFor(() -> {
            ViewPager pager = main.findViewById(R.id.home_accounts_pager);
            return pager != null && pager.getChildCount() > 0 ? pager : null;
        });
        ((account.ui.AccountCardView) cards.getChildAt(0)).getAccountLayout().performClick();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.account_menu_fragment);
        waitFor(() -> main.findViewById(R.id.menu_button) != null && main.findViewById(R.id.menu_button).isShown());
        openMenuItem(main, "Account preferences");
    }

    /** Opens the account menu's page titled [label] through its expanded menu. */
    private static void openMenuItem(ActivityMain main, String label) throws InterruptedException {
        click(main, R.id.menu_button);
        TextView item = waitFor(() -> {
            View container = main.findViewById(R.id.expanded_menu_contanier);
            // The page's loads may close the menu again (an error of a call the stand-in lacks): reopen it.
            if (container == null || !container.isShown()) {
                main.findViewById(R.id.menu_button).performClick();
                return null;
            }
            LoginScreens.rowReading(firstList(container), label);
            return viewReading(container, label);
        });
        item.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static android.view.ViewGroup firstList(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (android.view.ViewGroup) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.ViewGroup found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
