/*
 * Click listener for change-password screens whose kind picks an action: kind 0 pops the back
 * stack and then decides which view-model coroutine to launch, kind 1 opens login problems, and
 * any other kind opens terms and conditions. The kind 0 decision reads, in this order, the login
 * view model's form state, the fragment's isPendingNavigation flag, the credentials view model's
 * loginStep, the entered code and the current navigation destination. Each kind 0 path launches at
 * most one coroutine, on a view model's scope, through one of its signal or task objects.
 */
package app.auth.navigation;

import android.view.View;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import credentials.CredentialsViewModel;
import auth.TwoFactorSubmitCoroutine;

import app.profile.FormValidityViewModel;
import app.profile.TwoFaViewModel;
import app.profile.ChangePasswordLambda;
import app.profile.TwoFaUnlockUser;
import app.profile.SubmitPasswordCoroutine;

import app.common.ObservableStringsKt;
import app.common.NavigationUtils;

import app.ui.UiUtils;

public final class SubmitClickListener implements View.OnClickListener {

    public SubmitClickListener(ChangePasswordBaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;
    public final ChangePasswordBaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChangePasswordBaseFragment this$0 = this.fragment;
                int initialState = ChangePasswordBaseFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The pop runs before any check, so the destination tests further down see the
                // back stack as it is after this pop.
                NavigationUtils.getNavController(this$0).popBackStack();
                FormValidityViewModel formState = this$0.getLoginViewModel().stateHolder.getValue();

                // A null form state counts as invalid, so it goes to the else branch rather than
                // throwing.
                boolean isValid = formState != null && formState.validFlag;
                if (isValid) {
                    // The flag is set on the fragment and never cleared by this listener; once it
                    // is true, later clicks with an invalid form take the SubmitPasswordCoroutine
                    // path instead of the login-step checks.
                    this$0.isPendingNavigation = true;
                    // The state is read again instead of reusing formState; if it has become null,
                    // nothing is launched.
                    formState = this$0.getLoginViewModel().stateHolder.getValue();

                    if (formState != null) {
                        boolean isEnabled = formState.submittedFlag;
                        TwoFaViewModel viewModel = this$0.getLoginViewModel();
                        viewModel.getClass();
                        CoroutineScope coroutine = UiUtils.getViewModelScope(viewModel);
                        // submittedFlag is passed to TwoFaUnlockUser, and the coroutine is
                        // launched through resendSignal.
                        TwoFaUnlockUser action = new TwoFaUnlockUser(viewModel, isEnabled, null);
                        viewModel.resendSignal.launch(coroutine, action);
                    }
                } else {
                    if (this$0.isPendingNavigation) {
                        TwoFaViewModel viewModel = this$0.getLoginViewModel();
                        String value = this$0.getChangePasswordViewModel().username.get();
                        // A null username is sent as an empty string rather than null.
                        if (value == null) {
                            value = "";
                        }

                        viewModel.getClass();
                        CoroutineScope coroutine = UiUtils.getViewModelScope(viewModel);
                        SubmitPasswordCoroutine action3 = new SubmitPasswordCoroutine(viewModel, value, null);
                        viewModel.dismissSignal.launch(coroutine, action3);
                    } else {
                        if (this$0.getChangePasswordViewModel().loginStep == CredentialsViewModel.LoginStep.CHALLENGE) {
                            // An empty result from getTrimmedOrEmpty means there is no code, which
                            // skips straight to the two-factor submit below.
                            String challengeCode = ObservableStringsKt.getTrimmedOrEmpty(this$0.getLoginViewModel().formState.code);
                            boolean hasCode = challengeCode.length() > 0;
                            if (hasCode) {
                                // The shortcut applies only on either enter-code destination;
                                // anywhere else, the two-factor submit below runs even when a code
                                // is present.
                                if (NavigationUtils.isOnDestination(this$0, R.id.two_factor_enter_code_fragment) || NavigationUtils.isOnDestination(this$0, R.id.two_factor_login_enter_code_fragment)) {
                                    TwoFaViewModel.LastRequest lastRequest = this$0.getLoginViewModel().lastRequest;
                                    String channelType = null;

                                    // With no last request, channelType stays null and the
                                    // two-factor submit below runs.
                                    if (lastRequest != null) {
                                        channelType = lastRequest.getType().name();
                                    }

                                    if (channelType != null) {
                                        TwoFaViewModel viewModel = this$0.getLoginViewModel();
                                        String value = this$0.getChangePasswordViewModel().username.get();
                                        if (value == null) {
                                            value = "";
                                        }

                                        viewModel.getClass();
                                        CoroutineScope coroutine = UiUtils.getViewModelScope(viewModel);
                                        ChangePasswordLambda action6 = new ChangePasswordLambda(viewModel, value, null);
                                        viewModel.actionSignal.launch(coroutine, action6);

                                        // Returning here keeps the two-factor submit below from
                                        // also launching.
                                        return;
                                    }
                                }
                            }

                            // Reached in the challenge step whenever the actionSignal shortcut
                            // above did not return; it launches TwoFactorSubmitCoroutine on the
                            // credentials view model's twoFactorTask.
                            CredentialsViewModel credentialsViewModel = this$0.getChangePasswordViewModel();
                            credentialsViewModel.getClass();
                            CoroutineScope coroutine = UiUtils.getViewModelScope(credentialsViewModel);
                            TwoFactorSubmitCoroutine action9 = new TwoFactorSubmitCoroutine(credentialsViewModel, null);
                            credentialsViewModel.twoFactorTask.launch(coroutine, action9);
                        } else {
                            // Outside the challenge step, the username passed to
                            // ChangePasswordLambda comes from getTrimmedOrEmpty, whereas the
                            // challenge-step shortcut passes username.get() with null turned into
                            // an empty string.
                            TwoFaViewModel viewModel = this$0.getLoginViewModel();
                            String username = ObservableStringsKt.getTrimmedOrEmpty(this$0.getChangePasswordViewModel().username);
                            viewModel.getClass();
                            CoroutineScope coroutine = UiUtils.getViewModelScope(viewModel);
                            ChangePasswordLambda action12 = new ChangePasswordLambda(viewModel, username, null);
                            viewModel.actionSignal.launch(coroutine, action12);
                        }
                    }
                }

                break;
            }
            case 1: {
                ChangePasswordBaseFragment this$0 = this.fragment;
                int initialState = ChangePasswordBaseFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.login_problems_fragment, null, 6);
                break;
            }
            default: {
                ChangePasswordBaseFragment this$0 = this.fragment;
                int initialState = ChangePasswordBaseFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.terms_and_conditions_fragment, null, 6);
                break;
            }
        }

    }
}
