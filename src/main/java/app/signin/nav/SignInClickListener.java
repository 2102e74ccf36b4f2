/*
 * Click handler for the sign-in screen's secondary actions, chosen by the type given at
 * construction. Type 0 opens the saved-users screen. Type 1 clears the sign-in mode and opens the
 * sign-up graph. Type 2 starts forgot-password, but only once a login has been typed. Type 3 opens
 * login problems, and any other value opens terms and conditions.
 */
package app.signin.nav;

import android.os.Bundle;
import android.view.View;

import app.common.NavigationUtils;
import app.ui.UiUtils;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class SignInClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick: 0 users, 1 sign-up, 2 forgot password, 3 login problems,
     * anything else terms.
     */
    public final int type;

    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int i) {
        type = i;
        fragment = signInFragment;
    }

    @Override // View.OnClickListener
    public final void onClick(View v) {
        int i = type;
        boolean empty = false;
        SignInFragment signInFragment = fragment;
        switch (i) {
            case 0:
                int usersTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationUtils.navigate(signInFragment, R.id.sign_in_users_fragment, null, 6);
                return;
            case 1:
                int signUpTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                // Sets the shared view model's sign-in mode to null before leaving for sign-up.
                signInFragment.getViewModel().signInMode = null;
                // Unlike the other branches, this one passes an empty Bundle as arguments rather
                // than null.
                NavigationUtils.navigate(signInFragment, R.id.sign_up_graph, new Bundle(0), 4);
                return;
            case 2:
                int passwordTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                // Reads the login currently held by the view model. A null value and a zero-length
                // one both count as empty.
                CharSequence charSequence = (CharSequence) signInFragment.getViewModel().login.get();
                if (charSequence == null || charSequence.length() == 0) {
                    empty = true;
                }
                // For example, a login of "abc" goes on to onForgotPassword, while "" brings up
                // the login-required dialog instead.
                if (!empty) {
                    signInFragment.onForgotPassword();
                    return;
                } else {
                    UiUtils.showOkDialog(signInFragment, R.string.forgot_password_login_required, null, null, 12);
                    return;
                }
            case 3:
                int problemsTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationUtils.navigate(signInFragment, R.id.login_problems_fragment, null, 6);
                return;
            default:
                int termsTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationUtils.navigate(signInFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
        }
    }

}
