/*
 * Function object that restarts sign-in from the change-password fragment: it remembers the
 * current username, launches a SignInRetryCoroutine through the credentials view model's
 * signInTask, calls startSignIn with the fragment's context, and only then pops the back stack to
 * the sign-in destination. Unlike SignInNavigationAction, it does not call clearState, and it
 * navigates last.
 */
package app.auth.navigation;

import com.flexsave.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import credentials.CredentialsViewModel;
import auth.SignInRetryCoroutine;

import app.common.NavigationUtils;

import app.ui.UiUtils;

public final class SignInFallbackAction extends Lambda implements Function1 {

    public SignInFallbackAction(ChangePasswordBaseFragment changePasswordFragment) {
        super(1);
        this.owner = changePasswordFragment;
    }

    public final ChangePasswordBaseFragment owner;

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        ChangePasswordBaseFragment owner = this.owner;
        // The username is copied before the coroutine is launched, so rememberedUsername already
        // holds it when sign-in starts.
        owner.getChangePasswordViewModel().rememberedUsername.set(owner.getChangePasswordViewModel().username.get());
        CredentialsViewModel viewModel = owner.getChangePasswordViewModel();
        viewModel.getClass();
        CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
        SignInRetryCoroutine action = new SignInRetryCoroutine(viewModel, null);
        viewModel.signInTask.launch(scope, action);
        owner.getChangePasswordViewModel().startSignIn(owner.getContext());
        NavigationUtils.popBackStackTo(R.id.sign_in_fragment, owner, false);
        return Unit.INSTANCE;
    }
}
