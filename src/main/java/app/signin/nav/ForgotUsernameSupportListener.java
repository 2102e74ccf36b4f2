/*
 * Click listener for the forgot-username screen that navigates to a support destination. The type
 * given at construction picks the target: 0 opens contact-us and any other value opens privacy and
 * security. It mirrors the help listener with different destination ids.
 */
package app.signin.nav;

import android.view.View;

import app.common.NavigationUtils;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotUsernameSupportListener implements View.OnClickListener {

    /**
     * Selects the destination in onClick: 0 for contact-us, any other value for privacy and
     * security.
     */
    public final int type;

    public final ForgotUsernameFragment fragment;

    public ForgotUsernameSupportListener(ForgotUsernameFragment forgotUsernameFragment, int i) {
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
                // Throws on a null fragment before any navigation is attempted.
                Intrinsics.checkNotNullParameter(forgotUsernameFragment, "this$0");
                NavigationUtils.navigate(forgotUsernameFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            default:
                int flags = ForgotUsernameFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(forgotUsernameFragment, "this$0");
                // Reached by every non-zero type, not just 1.
                NavigationUtils.navigate(forgotUsernameFragment, R.id.privacy_and_security_fragment, null, 6);
                return;
        }
    }

}
