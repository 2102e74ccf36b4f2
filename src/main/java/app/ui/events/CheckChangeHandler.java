/*
 * Toggles UI or settings state from a checkbox, choosing the behaviour by kind and acting on the
 * object held in target. Kind 0 enables the contribution preview's action view while checked. Kind
 * 1 dispatches a biometric-type action through the fragment's navigation dispatcher, then stores
 * the checked flag with the current username's credentials. Any other kind expands or collapses an
 * account title's text.
 */
package app.ui.events;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import app.common.CredentialStore;
import app.common.NavigationUtils;
import app.databinding.FragmentContributionPreviewBinding;
import app.navigation.ClearBiometricArgs;
import analytics.ObserverAction;
import app.settings.AppSettingsViewModel;

import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment;
import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment;
import com.zenrador.fismobile.view.account.AccountTitleView;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; target is cast to the type that branch expects, so a
     * mismatched kind and target throws ClassCastException on the first toggle.
     */
    public final int kind;
    public final Object target;

    public CheckChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                ContributionPreviewFragment fragment = (ContributionPreviewFragment) obj;
                View actionView = null;
                // A null binding or action view makes the toggle a no-op for this kind.
                FragmentContributionPreviewBinding binding = fragment.binding;
                if (binding != null) {
                    actionView = binding.actionView;
                }
                if (actionView != null) {
                    actionView.setEnabled(isChecked);
                }
                return;
            }
            case 1: {
                ClearBiometricFragment fragment = (ClearBiometricFragment) obj;
                // Checked maps to "fingerprint" and unchecked to "false"; this string is the first
                // argument of the dispatched args, with null and 2 as the others.
                String biometricType = isChecked ? "fingerprint" : "false";
                NavigationUtils.findNavController(fragment).getDispatcher()
                        .dispatch(ObserverAction.BIOMETRIC_TYPE, new ClearBiometricArgs(biometricType, null, 2));
                AppSettingsViewModel viewModel = fragment.getViewModel();
                String userName = viewModel.username.getValue();
                // The dispatch above happens regardless, but credentials are saved only when the
                // username field holds a value; a null username stores nothing.
                if (userName != null) {
                    Application application = viewModel.getApplication();
                    CredentialStore.INSTANCE.saveUserCredentials(application, userName, null, isChecked);
                }
                return;
            }
            default: {
                AccountTitleView titleView = (AccountTitleView) obj;
                // Expanded shows every line, collapsed falls back to the view's line limit.
                titleView.binding.titleText.setMaxLines(isChecked ? Integer.MAX_VALUE : titleView.collapsedLines);
                return;
            }
        }
    }
}
