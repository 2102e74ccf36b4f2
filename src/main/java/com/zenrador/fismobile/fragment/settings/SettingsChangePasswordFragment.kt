/*
 * Handles password change within settings, with the password field hidden. A retry goes home, a
 * cancel request opens settings, and a forced logout shows the unable-to-proceed screen with a
 * locked-out message.
 */
package com.zenrador.fismobile.fragment.settings

import app.auth.navigation.ChangePasswordBaseFragment
import app.common.isInBackStack
import app.common.navigateBack
import app.common.navigateTo
import app.common.popBackStackTo
import app.dialog.MessageDialogFragment
import androidx.core.os.bundleOf
import app.extensions.sendResult
import androidx.lifecycle.lifecycleScope
import com.zenrador.fismobile.view.TitledLinearLayout
import com.flexsave.fismobile.R

class SettingsChangePasswordFragment : ChangePasswordBaseFragment() {
    override val isPasswordFieldVisible = false;

    override fun onRetryRequested() {
        navigateTo(R.id.home_fragment)
    }

    override fun onCancelRequested() {
        navigateTo(R.id.settings_fragment)
    }

    override fun onForceLogout() {
        navigateTo(
            R.id.unable_proceed_change_password_fragment,
            bundleOf("BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT,
                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
            ));
    }

    override fun onCancel() {
        // The block waits until the fragment is resumed and suspends while it is paused.
        lifecycleScope.launchWhenResumed {
            val settingsArgs = bundleOf("restartMfaFlow" to true)
            val fragment = this@SettingsChangePasswordFragment
            // The restartMfaFlow result is sent before any navigation, while this fragment is
            // still on the back stack.
            sendResult(settingsArgs, fragment);

            // Popping to settings_fragment keeps that entry on the stack. Without it, navigateBack
            // leaves just one step.
            if (fragment.isInBackStack(R.id.settings_fragment)) {
                popBackStackTo(R.id.settings_fragment, fragment, false)
            } else {
                fragment.navigateBack()
            }
        }
    }

    override fun setupTitle(editPassword: TitledLinearLayout?) {
        // A null layout leaves the title unset.
        editPassword?.apply {
            setTitle(getString(R.string.change_password))
        }
    }
}
