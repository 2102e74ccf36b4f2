package app.account;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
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

/** Job 37: the HSA's CONTRIBUTIONS page shows this and last year's totals from the stand-in's ledger. */
@RunWith(RobolectricTestRunner.class)
public class AccountContributionsFragmentTest {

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
    public void contributionsPageShowsThisAndLastYearsTotals() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openHsaContributions(main);
        // This year: 1,200 by the employee and 300 by the employer of a 4,300 limit; last year 3,600 of 4,150.
        waitFor(() -> showsText(main.findViewById(R.id.current_year_view), "$1,500.00")
                && showsText(main.findViewById(R.id.current_year_view), "$2,800.00")
                && showsText(main.findViewById(R.id.previous_year_view), "$3,600.00")
                && showsText(main.findViewById(R.id.previous_year_view), "$4,150.00"));
    }

    /** Home's HSA card, then the account menu's "Contributions" page. */
    public static void openHsaContributions(ActivityMain main) throws InterruptedException {
        ViewPager cards = waitFor(() -> {
            ViewPager pager = main.findViewById(R.id.home_accounts_pager);
            return pager != null && pager.getChildCount() > 0 ? pager : null;
        });
        ((account.ui.AccountCardView) cards.getChildAt(0)).getAccountLayout().performClick();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.account_menu_fragment);
        waitFor(() -> main.findViewById(R.id.menu_button) != null && main.findViewById(R.id.menu_button).isShown());
        click(main, R.id.menu_button);
        TextView item = waitFor(() -> {
            View container = main.findViewById(R.id.expanded_menu_contanier);
            // A page's load may close the menu again: reopen it.
            if (container == null || !container.isShown()) {
                main.findViewById(R.id.menu_button).performClick();
                return null;
            }
            LoginScreens.rowReading(firstList(container), "Contributions");
            return viewReading(container, "Contributions");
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
