/*
 * Handles the outcomes of the password-change step of sign-in on top of
 * ChangePasswordBaseFragment, which decides when each callback runs. Retry re-runs sign-in,
 * cancel-requested returns to the sign-in screen, and a lockout shows the unable-to-proceed screen
 * with a forced logout. Cancel chooses a return screen from what the nav graph contains.
 */
package com.zenrador.fismobile.fragment.login

import app.auth.navigation.ChangePasswordBaseFragment
import androidx.core.os.bundleOf
import app.bundles.setArgs
import app.common.NavigationUtils
import app.common.getTrimmedOrEmpty
import app.dialog.MessageDialogFragment
import androidx.lifecycle.lifecycleScope
import com.zenrador.fismobile.view.TitledLinearLayout
import com.flexsave.fismobile.R

class SigninChangePasswordFragment : ChangePasswordBaseFragment() {
    override val isPasswordFieldVisible: Boolean
        get() = true

    /**
     * Re-attempts sign-in with the saved username and the MFA flag
     */
    override fun onRetryRequested() {
        // Takes the saved username after trimming and the MFA flag as it stands at the moment of
        // the retry.
        NavigationUtils.findNavController(this).retrySignIn(
                getTrimmedOrEmpty(changePasswordViewModel.savedUsername),
                changePasswordViewModel.isMfaRequired.get()
        )
    }

    override fun onCancelRequested() {
        NavigationUtils.navigateWithOptions(
            R.id.sign_in_fragment,
            this,
            false
        )
    }

    override fun onForceLogout() {
        NavigationUtils.navigateTo(this,
                R.id.unable_proceed_login_fragment,
                bundleOf(
                        "BACK_BUTTON_ACTION" to
                                MessageDialogFragment.BackButtonAction.FORCE_LOGOUT,
                        "TITLE_KEY" to true,
                        "MESSAGE_KEY" to
                                getString(R.string.user_account_is_locked_out)
                ))
    }

    override fun onCancel() {
        // Waits until the fragment is resumed, so a cancel that arrives while it is paused
        // navigates only on return instead of during a stopped state.
        lifecycleScope.launchWhenResumed {
            // The bundle's restartMfaFlow flag goes to setArgs together with this fragment before
            // any navigation happens.
            val bundle = bundleOf("restartMfaFlow" to true)
            val fragment = this@SigninChangePasswordFragment
            setArgs(bundle, fragment)
            // Sign-up is preferred over sign-in. If the graph holds neither destination, the
            // fragment pops back instead.
            val destId =
                if (NavigationUtils.hasDestination(fragment, R.id.sign_up_fragment)) {
                    R.id.sign_up_fragment
                } else if (NavigationUtils.hasDestination(fragment, R.id.sign_in_fragment)) {
                    R.id.sign_in_fragment
                } else {
                    null
                }
            if (destId != null) {
                NavigationUtils.navigateWithOptions(destId, fragment, false)
            } else {
                NavigationUtils.navigateBack(fragment)
            }
        }
    }

    override fun setupTitle(cardLayout: TitledLinearLayout?) {
        // With a null layout, both safe calls do nothing and no title is set.
        cardLayout?.title = getString(R.string.change_password_title)
        cardLayout?.subtitle = getString(R.string.change_password_prompt)
    }
}
