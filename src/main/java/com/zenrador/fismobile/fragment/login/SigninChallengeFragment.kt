/*
 * Supplies the screens a ChallengeFragment moves to after a sign-in challenge, and reports
 * biometrics as available. Login goes to the sign-in screen when the nav graph has it and
 * otherwise pops back. Home opens change-password, setup always targets sign-in, and recovery
 * opens the unable-to-proceed screen with a "login unsuccessful" title and a forced logout on
 * back.
 */
package com.zenrador.fismobile.fragment.login

import app.auth.navigation.ChallengeFragment
import androidx.core.os.bundleOf
import app.common.NavigationUtils
import app.dialog.MessageDialogFragment
import com.flexsave.fismobile.R

class SigninChallengeFragment : ChallengeFragment() {
    override val isBiometricAvailable: Boolean = true

    override fun navigateToLogin() {
        if (NavigationUtils.hasDestination(this, R.id.sign_in_fragment)) {
            NavigationUtils.navigateWithOptions(
                R.id.sign_in_fragment, this, false
            )
        } else {
            NavigationUtils.navigateBack(this)
        }
    }

    override fun navigateToHome() {
        NavigationUtils.navigateTo(
                this,
                R.id.change_password_fragment
        )
    }

    override fun navigateToSetup() {
        NavigationUtils.navigateWithOptions(
            R.id.sign_in_fragment, this, false
        )
    }

    override fun navigateToRecovery() {
        NavigationUtils.navigateTo(this, R.id.unable_proceed_login_fragment, bundleOf(
            "TITLE_MESSAGE" to
                    getString(R.string.login_unsuccessful),
            "BACK_BUTTON_ACTION" to
                    MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
        ))
    }
}
