/*
 * Handles three clicks on the sign-in users screen, picked by the type fixed at construction. Type
 * 0 blanks the username and password held in the credentials view model and then goes back. Type 1
 * opens the login problems screen, and any other value opens terms and conditions.
 */
package app.signin.nav;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.flexsave.fismobile.R;

import app.common.NavigationUtils;
import credentials.CredentialsViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class SignInUsersClickListener implements View.OnClickListener {
    public final int type;
    public final SignInUsersFragment fragment;

    public SignInUsersClickListener(SignInUsersFragment signInUsersFragment, int type) {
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
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                // Each getValue on this Lazy returns the same view model, creating it on first
                // access, so both fields below are set on one instance.
                Lazy viewModelLazy = signInUsersFragment.viewModelLazy;
                ((CredentialsViewModel) viewModelLazy.getValue()).getClass();
                ((CredentialsViewModel) viewModelLazy.getValue()).username.set("");
                ((CredentialsViewModel) viewModelLazy.getValue()).password.set("");
                // Clearing runs before the back navigation, so the credentials are already empty
                // by the time the previous destination is shown.
                NavigationUtils.findNavController(signInUsersFragment).onBackPressed();
                return;
            }
            case 1: {
                int defaultPosition = SignInUsersFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                NavigationUtils.navigate(signInUsersFragment, R.id.login_problems_fragment, null, 6);
                return;
            }
            // Every type other than 0 and 1 ends up here.
            default: {
                int defaultPosition = SignInUsersFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                NavigationUtils.navigate(signInUsersFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
            }
        }
    }
}
