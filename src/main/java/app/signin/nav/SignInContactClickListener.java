/*
 * Serves two links on the sign-in users screen with one click listener class, choosing the
 * destination from the type given at construction: type 0 opens the contact-us screen and any
 * other value opens the privacy and security screen.
 */
package app.signin.nav;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignInContactClickListener implements View.OnClickListener {
    public final int type;
    public final SignInUsersFragment fragment;

    public SignInContactClickListener(SignInUsersFragment signInUsersFragment, int type) {
        this.type = type;
        this.fragment = signInUsersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SignInUsersFragment signInUsersFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultPosition = SignInUsersFragment.DEFAULT_POSITION;
                // Throws if the captured fragment is null, before any navigation is attempted.
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                NavigationUtils.navigate(signInUsersFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            }
            // Any type other than 0, negative values included, lands here.
            default: {
                int defaultPosition = SignInUsersFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                NavigationUtils.navigate(signInUsersFragment, R.id.privacy_and_security_fragment, null, 6);
                return;
            }
        }
    }
}
