/*
 * Function object with the same sequence as SignInNavigationAction: pop back to the sign-in
 * destination, clear the credentials state, copy username into rememberedUsername, launch
 * SignInCoroutine on signInTask, then call startSignIn.
 */
package app.auth.navigation;

import com.flexsave.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import credentials.CredentialsViewModel;
import auth.SignInCoroutine;

import app.common.NavigationUtils;

import app.ui.UiUtils;

public final class SignInRetryNavigationAction extends Lambda implements Function1 {

    public SignInRetryNavigationAction(ChangePasswordBaseFragment changePasswordFragment) {
        super(1);
        this.owner = changePasswordFragment;
    }

    public final ChangePasswordBaseFragment owner;

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        ChangePasswordBaseFragment owner = this.owner;
        // Navigation is requested first here, so owner.getContext() for startSignIn is read after
        // the pop.
        NavigationUtils.popBackStackTo(R.id.sign_in_fragment, owner, false);
        // Because the clear comes before the copy, the remembered username reflects username after
        // clearState.
        owner.getChangePasswordViewModel().clearState();
        owner.getChangePasswordViewModel().rememberedUsername.set(owner.getChangePasswordViewModel().username.get());
        CredentialsViewModel viewModel = owner.getChangePasswordViewModel();
        viewModel.getClass();
        CoroutineScope coroutine = UiUtils.getViewModelScope(viewModel);
        SignInCoroutine action = new SignInCoroutine(viewModel, null);
        viewModel.signInTask.launch(coroutine, action);
        owner.getChangePasswordViewModel().startSignIn(owner.getContext());
        return Unit.INSTANCE;
    }
}
