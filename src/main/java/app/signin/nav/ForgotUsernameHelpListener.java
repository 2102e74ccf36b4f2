/*
 * Click listener for the forgot-username screen that navigates to a help destination. The type
 * given at construction picks the target: 0 goes to the login-problems screen, and any other value
 * goes to terms and conditions.
 */
package app.signin.nav;

import android.view.View;

import app.common.NavigationUtils;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotUsernameHelpListener implements View.OnClickListener {

    /**
     * Selects the destination in onClick: 0 for login problems, any other value for terms and
     * conditions.
     */
    public final int type;

    public final ForgotUsernameFragment fragment;

    public ForgotUsernameHelpListener(ForgotUsernameFragment forgotUsernameFragment, int i) {
        type = i;
        fragment = forgotUsernameFragment;
    }

    @Override // View.OnClickListener
    public final void onClick(View v) {
        int i = type;
        ForgotUsernameFragment forgotUsernameFragment = fragment;
        switch (i) {
            case 0:
                int defaultFlags = ForgotUsernameFragment.defaultFlags;
                // Fails with an exception on a null fragment instead of navigating from nothing.
                Intrinsics.checkNotNullParameter(forgotUsernameFragment, "this$0");
                NavigationUtils.navigate(forgotUsernameFragment, R.id.login_problems_fragment, null, 6);
                return;
            default:
                int flags = ForgotUsernameFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(forgotUsernameFragment, "this$0");
                // Every non-zero type lands here, so a new destination needs its own case above
                // this default.
                NavigationUtils.navigate(forgotUsernameFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
        }
    }

}
