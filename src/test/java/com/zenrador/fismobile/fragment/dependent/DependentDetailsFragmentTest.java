package com.zenrador.fismobile.fragment.dependent;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 44 and 46: a dependent's details with their accounts and card, removing and editing a dependent. */
@RunWith(RobolectricTestRunner.class)
public class DependentDetailsFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Job 44. */
    @Test
    public void detailsShowAccountsAndCardAndRemoveTakesTheDependentOff() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openDependent(main, "Tom Smith");
        View details = main.findViewById(R.id.accounts_container).getRootView();
        waitFor(() -> showsText(details, "Tom Smith") && showsText(details, "Child") && showsText(details, "Card: none")
                && showsText(main.findViewById(R.id.accounts_container), "Health Savings Account")
                && showsText(main.findViewById(R.id.accounts_container), "Health Care FSA"));

        click(main, R.id.remove_button);
        clickInDialog("Remove");
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.profile_fragment);
        ViewGroup list = waitFor(() -> {
            ViewGroup dependents = main.findViewById(R.id.dep_list);
            return dependents != null && rowReading(dependents, "Jane Smith") != null ? dependents : null;
        });
        waitFor(() -> rowReading(list, "Tom Smith") == null && list.getChildCount() == 1);
    }

    /** Job 46: a changed city is what the editor shows when opened again. */
    @Test
    public void anEditedDependentKeepsTheChange() throws Exception {
        ActivityMain main = LoginScreens.signIn("jsmith", "Passw0rd!");
        openDependent(main, "Jane Smith");
        waitFor(() -> showsText(main.findViewById(R.id.accounts_container), "Health Care FSA"));
        click(main, R.id.edit_button);
        EditText city = waitFor(() -> {
            EditText field = main.findViewById(R.id.DependentEditCity);
            return field != null && "Boston".contentEquals(field.getText()) ? field : null;
        });
        city.setText("Cambridge");
        // The masked phone and zips count once typed (see the report of issue 11).
        type(main, R.id.DependentEditPhone, "5551112222");
        type(main, R.id.DependentEditZip, "02110");
        type(main, R.id.DependentEditZipShipping, "02110");
        click(main, R.id.front);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.dependent_details);
        click(main, R.id.edit_button);
        waitFor(() -> {
            EditText field = main.findViewById(R.id.DependentEditCity);
            return field != null && "Cambridge".contentEquals(field.getText());
        });
    }

    /** Side menu, Profile, Personal information, then the dependent's row. */
    static void openDependent(ActivityMain main, String name) throws InterruptedException {
        main.toggleDrawer();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The drawer does not slide open under Robolectric; its row is clicked where it lies.
        View profile = waitFor(() -> menuRow(main.findViewById(R.id.side_menu_list), "Profile"));
        profile.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View personal = waitFor(() -> {
            ViewGroup buttons = main.findViewById(R.id.button_list);
            return buttons == null ? null : rowReading(buttons, "Personal information");
        });
        personal.performClick();
        View row = waitFor(() -> {
            ViewGroup dependents = main.findViewById(R.id.dep_list);
            return dependents == null ? null : rowReading(dependents, name);
        });
        row.performClick();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.dependent_details);
    }

    private static View menuRow(ViewGroup list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (reads(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean reads(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (reads(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void clickInDialog(String text) throws InterruptedException {
        TextView button = waitFor(() -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? viewReading(dialog.getWindow().getDecorView(), text) : null;
        });
        button.performClick();
        ShadowLooper.idleMainLooper();
    }
}
