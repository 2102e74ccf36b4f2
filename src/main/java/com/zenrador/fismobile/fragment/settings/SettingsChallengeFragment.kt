/*
 * Runs the challenge step inside settings with biometrics turned off. Recovery opens the
 * unable-to-proceed screen with a close-fragment back action, success opens password change, and
 * setup goes to settings.
 */
package com.zenrador.fismobile.fragment.settings

import app.auth.navigation.ChallengeFragment
import app.common.isInBackStack
import app.common.navigateBack
import app.common.navigateTo
import app.common.popBackStackTo
import app.dialog.MessageDialogFragment
import androidx.core.os.bundleOf
import com.flexsave.fismobile.R

class SettingsChallengeFragment: ChallengeFragment() {

    override val isBiometricAvailable = false

    override fun navigateToRecovery() {
        navigateTo(
            R.id.unable_proceed_change_password_fragment,
            bundleOf("BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT));
    }

    override fun navigateToLogin() {
        // Login returns to settings_fragment, keeping that entry, when it is already on the back
        // stack, and otherwise simply goes back one step.
        val withLegacySettings = isInBackStack(R.id.settings_fragment)
        if (withLegacySettings) {
            popBackStackTo(R.id.settings_fragment, this, false);
        } else {
            navigateBack();
        }
    }

    override fun navigateToHome() {
        navigateTo(R.id.settings_change_password_fragment)
    }

    override fun navigateToSetup() {
        navigateTo(R.id.settings_fragment)
    }
}
