/*
 * Routes a view click to one of many screen actions, chosen by the integer type fixed at
 * construction and applied to the target object given with it. onClick casts target to the class
 * its branch expects, then navigates, launches a view-model request in that view model's scope,
 * toggles a view, or forwards the click to another view. Each type must be paired with a target of
 * the matching class, or the cast throws ClassCastException at click time. Any type outside 0–25
 * falls to the default branch, which expects an ActionRowHolder.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment;
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment;
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.findCare.FindCareInsurancesView;
import com.flexsave.fismobile.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.os.BundleKt;

import app.databinding.FragmentSignUpBinding;

import app.profile.TwoFaViewModel;
import app.profile.TwoFaSendCode;
import app.profile.UpdateReimbursementMethodAction;
import app.profile.DependentProfileViewModel;

import app.common.NavigationUtils;

import app.signup.SignupViewModel;
import app.signup.CreateUserCoroutine;
import signup.SignUpVerificationCoroutine;

import app.ui.UiUtils;

import app.callbacks.AppRuntime;

import permissions.FeaturePermission;

import toolbar.ToolbarView;

import accounts.AccountRowHolder;

import mobilephone.AddMobilePhoneViewModel;
import mobilephone.AddMobilePhoneCoroutine;

import pharmacy.PharmacySelection;

import credentials.CredentialsViewModel;

import app.dialog.MessageDialogFragment;

import app.filter.FilterDialog;

import adapters.ExpandableAdapter;

import rows.ActionRowHolder;

import wizard.WizardStepView;
import wizard.WizardFirstStepView;
import wizard.WizardSecondStepView;

// One click listener shared by many screens; type selects the action run on target.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0 through 25 have their own case; every other value takes the default branch.
     */
    public final int type;
    /**
     * Untyped so one class can serve fragments, custom views, view holders and adapters; each
     * branch casts it to its own class.
     */
    public final Object target;

    public DispatchingClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Leaves the add-email success screen by navigating to the home destination, the same
            // call case 10 makes.
            case 0: {
                AddEmailAddressSuccessFragment fragment = (AddEmailAddressSuccessFragment) target;
                NavigationUtils.navigate(fragment, R.id.home_fragment, null, 6);
                return;
            }
            case 1: {
                AddMobilePhoneFragment fragment = (AddMobilePhoneFragment) target;
                AddMobilePhoneViewModel viewModel = fragment.getViewModel();
                // The save coroutine runs through the view model's saveRequest in the scope
                // obtained for that view model, not in a scope tied to the fragment's view.
                CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                AddMobilePhoneCoroutine coroutine = new AddMobilePhoneCoroutine(viewModel, null);
                viewModel.saveRequest.execute(scope, coroutine);
                return;
            }
            case 2: {
                ConfirmInsuranceProviderFragment fragment = (ConfirmInsuranceProviderFragment) target;
                // Both insurance provider screens hand navigation to their view model and pass the
                // fragment's NavController, so the view model picks the destination.
                fragment.getViewModel().onNavigate(NavigationUtils.findNavController(fragment));
                return;
            }
            case 3: {
                InsuranceProviderFragment fragment = (InsuranceProviderFragment) target;
                fragment.getViewModel().onNavigate(NavigationUtils.findNavController(fragment));
                return;
            }
            case 4: {
                OpportunityEnterCodeFragment fragment = (OpportunityEnterCodeFragment) target;
                // The recovery shortcut needs two conditions: the host is ActivityLogin or
                // ActivityMain, and the shared credentials view model is in one of the two
                // recovery modes. In every other case a code request is launched below.
                if (NavigationUtils.getHostActivity(fragment) instanceof ActivityLogin
                        || NavigationUtils.getHostActivity(fragment) instanceof ActivityMain) {
                    // During password recovery the verified code leads straight to the account screen
                    if (((CredentialsViewModel) fragment.navViewModel.getValue()).signInMode == CredentialsViewModel.SignInMode.PASSWORD_RECOVERY
                            || ((CredentialsViewModel) fragment.navViewModel.getValue()).signInMode == CredentialsViewModel.SignInMode.RESET_QUESTIONS_RESET_PASSWORD) {
                        // Navigates through the host activity rather than the fragment, then
                        // returns so no code request is sent.
                        AppRuntime.navigate(NavigationUtils.getHostActivity(fragment), R.id.opportunity_view_account_fragment, null, null, 14);
                        return;
                    }
                }
                // Non-recovery path: launches TwoFaSendCode through codeRequest in the view
                // model's scope.
                TwoFaViewModel viewModel = fragment.getViewModel();
                CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                TwoFaSendCode sendCode = new TwoFaSendCode(viewModel, null);
                viewModel.codeRequest.launch(scope, sendCode);
                return;
            }
            case 5: {
                OpportunitySelectCodeDeliveryFragment fragment = (OpportunitySelectCodeDeliveryFragment) target;
                // The unable-to-proceed dialog gets a single bundle entry for its back-button
                // action, and SelectCodeDeliveryBuilderLambda is passed as the navigation
                // callback.
                Pair[] pairs = new Pair[1];
                MessageDialogFragment.BackButtonAction backAction = MessageDialogFragment.BackButtonAction.OPPORTUNITY_FRAGMENT;
                pairs[0] = new Pair<>("BACK_BUTTON_ACTION", backAction);
                NavigationUtils.navigateWithCallback(fragment, R.id.two_factor_unable_proceed_action, BundleKt.bundleOf(pairs), SelectCodeDeliveryBuilderLambda.INSTANCE);
                return;
            }
            case 6: {
                OpportunityViewAccountFragment fragment = (OpportunityViewAccountFragment) target;
                // Opens the withdrawal account editor from the opportunity account screen.
                NavigationUtils.navigate(fragment, R.id.edit_withdrawal_account, null, 6);
                return;
            }
            case 7: {
                PrescriptionSavingsFragment fragment = (PrescriptionSavingsFragment) target;
                // selectedPharmacy may hold null, and callPharmacy is still called then, with a
                // null pharmacy, instead of being skipped.
                PharmacySelection selection = fragment.getOpportunityViewModel().selectedPharmacy.get();
                PrescriptionSavingsFragment.callPharmacy(fragment, selection != null ? selection.pharmacy : null);
                return;
            }
            case 8: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                // If reimbursement is editable, a two-factor update targeted at the reimbursement
                // graph is requested. Otherwise a cannot-proceed dialog shows the MFA error
                // message.
                if (fragment.getProfileViewModel().isReimbursementEditable()) {
                    fragment.requireTwoFaViewModel().request2faUpdate(R.id.edit_profile_reimbursement_graph);
                } else {
                    Pair[] pairs = new Pair[3];
                    String message = fragment.getString(R.string.mfa_error_for_edit_your_reimbursement_method);
                    pairs[0] = new Pair<>("MESSAGE_KEY", message);
                    // In this bundle TITLE_KEY carries a Boolean, not a string.
                    pairs[1] = new Pair<>("TITLE_KEY", Boolean.TRUE);
                    MessageDialogFragment.BackButtonAction backAction = MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT;
                    pairs[2] = new Pair<>("BACK_BUTTON_ACTION", backAction);
                    NavigationUtils.navigate(fragment, R.id.cannot_proceed_action, BundleKt.bundleOf(pairs), 4);
                }
                return;
            }
            case 9: {
                ReimbursementMethodFragment fragment = (ReimbursementMethodFragment) target;
                ReimbursementMethod selectedMethod = fragment.getProfileViewModel().form.reimbursementMethod;
                // With no method selected in the form, the click does nothing.
                if (selectedMethod != null) {
                    if (selectedMethod == ReimbursementMethod.DIRECT_DEPOSIT) {
                        // Direct deposit needs both the update and the view permission. If either
                        // is missing, a snackbar is shown instead of the account editor.
                        if (fragment.getPermissionChecker().isGranted(FeaturePermission.UpdateDirectDepositInfo)
                                && fragment.getPermissionChecker().isGranted(FeaturePermission.ViewDirectDepositInfo)) {
                            AppRuntime.navigate(NavigationUtils.getHostActivity(fragment), R.id.edit_withdrawal_account_action, null, null, 14);
                        } else {
                            NavigationUtils.getHostActivity(fragment).showSnackbar(R.string.edit_profile_reimb_method_direct_deposit_error);
                        }
                    } else {
                        // Any method other than direct deposit is saved at once through
                        // updateRequest in the view model's scope.
                        DependentProfileViewModel viewModel = fragment.getProfileViewModel();
                        CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                        UpdateReimbursementMethodAction action = new UpdateReimbursementMethodAction(viewModel, null);
                        viewModel.updateRequest.execute(scope, action);
                    }
                }
                return;
            }
            case 10: {
                ProviderDetailsFragment fragment = (ProviderDetailsFragment) target;
                NavigationUtils.navigate(fragment, R.id.home_fragment, null, 6);
                return;
            }
            case 11: {
                SignUpCredentialsFragment fragment = (SignUpCredentialsFragment) target;
                // Hides the keyboard first, then launches user creation through createUserRequest.
                NavigationUtils.getHostActivity(fragment).hideKeyboard();
                SignupViewModel viewModel = fragment.getViewModel();
                CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                CreateUserCoroutine createUser = new CreateUserCoroutine(viewModel, null);
                viewModel.createUserRequest.launch(scope, createUser);
                return;
            }
            case 12: {
                SignUpEmployeeFragment fragment = (SignUpEmployeeFragment) target;
                fragment.submitSignUp();
                return;
            }
            case 13: {
                SignUpFragment fragment = (SignUpFragment) target;
                FragmentSignUpBinding binding = fragment.binding;
                // Both the binding and its toggleButton are null-checked, and either null makes
                // the click a no-op.
                if (binding != null) {
                    CompoundButton button = binding.toggleButton;
                    if (button != null) {
                        button.toggle();
                    }
                }
                return;
            }
            case 14: {
                SignUpVerificationConfirmationFragment fragment = (SignUpVerificationConfirmationFragment) target;
                SignupViewModel viewModel = fragment.getViewModel();
                CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                SignUpVerificationCoroutine verification = new SignUpVerificationCoroutine(viewModel, null);
                // Starts sign-up verification through verificationRequest in the view model's
                // scope.
                viewModel.verificationRequest.launch(scope, verification);
                return;
            }
            case 15: {
                // Sends the fixed default message and the SIGN_UP_FRAGMENT back action to the
                // unable-to-register screen.
                Pair[] pairs = new Pair[2];
                Fragment fragment = (SignUpVerificationFragment) target;
                String message = fragment.getString(R.string.unable_proceed_default_message);
                pairs[0] = new Pair<>("MESSAGE_KEY", message);
                UnableToRegisterFragment.BackButtonAction backAction = UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT;
                pairs[1] = new Pair<>("BACK_BUTTON_ACTION", backAction);
                NavigationUtils.navigate(fragment, R.id.unable_to_register_fragment, BundleKt.bundleOf(pairs), 4);
                return;
            }
            case 16: {
                StatementFragment fragment = (StatementFragment) target;
                Bundle bundle = null;
                // With no pageIndex, the historical screen opens with a null bundle. With one, it
                // gets the selected account id and the index under the key spinnerPosition; for
                // example, pageIndex 2 gives spinnerPosition 2.
                Number pageIndex = fragment.pageIndex;
                if (pageIndex != null) {
                    int position = pageIndex.intValue();
                    String flexAccountId = StatementFragment.SelectedAccountHolder.getSelectedAccount().getFlexAccountId();
                    bundle = new Bundle();
                    bundle.putString("flexAccountId", flexAccountId);
                    bundle.putInt("spinnerPosition", position);
                }
                NavigationUtils.navigate(fragment, R.id.historical_statements_fragment, bundle, 4);
                return;
            }
            case 17: {
                TaxFormsFragment fragment = (TaxFormsFragment) target;
                Bundle bundle = null;
                // Same pattern as the statements branch: a null spinnerPosition sends no bundle,
                // otherwise the account id and position are passed to the historical tax forms
                // screen.
                Number spinnerPosition = fragment.spinnerPosition;
                if (spinnerPosition != null) {
                    int position = spinnerPosition.intValue();
                    String flexAccountId = TaxFormsFragment.SelectedAccountHolder.getSelectedAccount().getFlexAccountId();
                    bundle = new Bundle();
                    bundle.putString("flexAccountId", flexAccountId);
                    bundle.putInt("spinnerPosition", position);
                }
                NavigationUtils.navigate(fragment, R.id.historical_tax_forms_fragment, bundle, 4);
                return;
            }
            case 18: {
                TransactionsFragment fragment = (TransactionsFragment) target;
                FilterDialog filterDialog = fragment.listSubscription;
                // listSubscription holds the filter dialog. While it is null the click does
                // nothing; otherwise the dialog is shown on the parent fragment manager.
                if (filterDialog != null) {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    filterDialog.show(parentFragmentManager);
                }
                return;
            }
            case 19: {
                ToolbarView toolbarView = (ToolbarView) target;
                int currentState = toolbarView.currentState;
                int expectedState = toolbarView.expectedState;
                // A click is ignored only when the toolbar is in its expected state and its title
                // is null or blank; for example, equal states with the title "  " return here. Any
                // other combination toggles help.
                if (currentState == expectedState) {
                    String titleText = toolbarView.titleText;
                    // Nothing to toggle on the expected state without a title
                    if (titleText == null || StringsKt.isBlank(titleText)) {
                        return;
                    }
                }
                View titledLayoutHelpContainer = toolbarView.getTitledLayoutHelpContainer();
                // helpShown is false both when the container is missing and when it is INVISIBLE
                // or GONE.
                boolean helpShown = titledLayoutHelpContainer != null && titledLayoutHelpContainer.getVisibility() == View.VISIBLE;
                Function0<Unit> callback;
                // Opening help fires leftCallback and closing it fires rightCallback; the callback
                // runs before the visibility flips.
                if (!helpShown) {
                    callback = toolbarView.leftCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    callback = toolbarView.rightCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                // Toggle the help container
                View helpContainer = toolbarView.getTitledLayoutHelpContainer();
                if (helpContainer != null) {
                    // VISIBLE becomes GONE, and any other visibility becomes VISIBLE. Without a
                    // container, only the callback above runs.
                    helpContainer.setVisibility(helpShown ? View.GONE : View.VISIBLE);
                }
                return;
            }
            case 20: {
                AccountRowHolder holder = (AccountRowHolder) target;
                // Forwards the row click to the action button, so tapping the row runs that
                // button's click handling.
                holder.actionButton.performClick();
                return;
            }
            case 21: {
                WizardStepView stepView = (WizardFirstStepView) target;
                // Wizard back buttons invoke the step's onPrevClick directly, with no null check
                // on the returned function.
                stepView.getOnPrevClick().invoke();
                return;
            }
            case 22: {
                WizardStepView stepView = (WizardFirstStepView) target;
                stepView.getOnPrevClick().invoke();
                return;
            }
            case 23: {
                // Same back handling for the second wizard step.
                WizardStepView stepView = (WizardSecondStepView) target;
                stepView.getOnPrevClick().invoke();
                return;
            }
            case 24: {
                FindCareInsurancesView insurancesView = (FindCareInsurancesView) target;
                // The callback is optional; when it is absent the click does nothing.
                Function0<Unit> onSeeInsurancesClicked = insurancesView.getOnSeeInsurancesClicked();
                if (onSeeInsurancesClicked != null) {
                    onSeeInsurancesClicked.invoke();
                }
                return;
            }
            case 25: {
                ExpandableAdapter adapter = (ExpandableAdapter) target;
                // Sets the flag, then redraws every row so the adapter binds again with expanded
                // set.
                adapter.expanded = true;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Reached for every type not matched above, and forwards the click to the holder's
                // actionView.
                ActionRowHolder holder = (ActionRowHolder) target;
                holder.actionView.performClick();
                return;
            }
        }
    }
}
