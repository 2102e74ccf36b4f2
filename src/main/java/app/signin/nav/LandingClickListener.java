/*
 * Click handler for the landing screen. Type 0 navigates to sign-in. Any other type opens a
 * vertical language picker through the app runtime. Before the dialog is shown, the status bar is
 * made white; LandingLanguageListener turns it back to transparent once a choice is made, so the
 * two classes have to stay paired. The picker's entry order (English, Spanish, French) is the
 * index order that the language listener maps to codes.
 */
package app.signin.nav;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import app.callbacks.AppRuntime;
import app.common.NavigationUtils;
import app.window.WindowUtils;

import com.zenrador.fismobile.fragment.login.LandingFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import alertdialog.AlertDialogFragment;

public final class LandingClickListener implements View.OnClickListener {

    /**
     * 0 means go to sign-in; any other value opens the language dialog.
     */
    public final int type;

    public final LandingFragment fragment;

    public LandingClickListener(LandingFragment landingFragment, int i) {
        type = i;
        fragment = landingFragment;
    }

    @Override // View.OnClickListener
    public final void onClick(View v) {
        int i = type;
        LandingFragment landingFragment = fragment;
        switch (i) {
            case 0:
                int initialPage = LandingFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(landingFragment, "this$0");
                NavigationUtils.navigate(landingFragment, R.id.sign_in_fragment, null, 6);
                return;
            default:
                int page = LandingFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(landingFragment, "this$0");
                // requireActivity throws if the fragment is not attached, so this branch only
                // works while the landing screen is showing.
                Window window = landingFragment.requireActivity().getWindow();
                Handler unused = NavigationUtils.mainHandler;
                // Without a window, only the status-bar step is skipped; the dialog still opens.
                if (window != null) {
                    // white status bar while the language dialog is shown
                    window.setStatusBarColor(Color.WHITE);
                    WindowUtils.setFitsSystemWindows(window, false);
                }
                AppRuntime<?> runtime = NavigationUtils.getRuntime(landingFragment);
                int unset = AlertDialogFragment.UNSET;
                // Array position is the contract with LandingLanguageListener: index 0 becomes
                // "en", 1 becomes "es" and 2 becomes "fr". A new language needs both an entry here
                // and a matching case there.
                String[] languages = new String[3];
                String english = landingFragment.getString(R.string.language_en);
                Intrinsics.checkNotNullExpressionValue(english, "getString(R.string.language_en)");
                languages[0] = english;
                String spanish = landingFragment.getString(R.string.language_es);
                Intrinsics.checkNotNullExpressionValue(spanish, "getString(R.string.language_es)");
                languages[1] = spanish;
                String french = landingFragment.getString(R.string.language_fr);
                Intrinsics.checkNotNullExpressionValue(french, "getString(R.string.language_fr)");
                languages[2] = french;
                // The listener receives the fragment, so after a pick it can reach the activity
                // window and the runtime.
                AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(languages, AlertDialogFragment.DialogOrientation.VERTICAL, new LandingLanguageListener(landingFragment));
                int flags = AppRuntime.FLAGS;
                runtime.showDialog(dialog, true);
                return;
        }
    }

}
