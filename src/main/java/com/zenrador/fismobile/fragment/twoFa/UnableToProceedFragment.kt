/*
 * Message dialog shown when the user can't go on, with back handling that depends on the host
 * activity. Inside ActivityMain the result of backButtonAction() picks the target. Any other
 * activity uses the default behaviour.
 */
package com.zenrador.fismobile.fragment.twoFa

import com.zenrador.fismobile.activity.ActivityMain
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.dialog.MessageDialogFragment
import app.dialog.MessageDialogFragment.BackButtonAction

class UnableToProceedFragment : MessageDialogFragment() {

    override fun handleBack() {
        when (val activity = NavigationUtils.getActivity(this)) {
            is ActivityMain -> when (backButtonAction()) {
                // Closes only this dialog, using the base class behaviour.
                BackButtonAction.CLOSE_FRAGMENT -> super.handleBack()
                BackButtonAction.OPPORTUNITY_FRAGMENT -> {
                    // Sends the user to the notification center and does not go back a step.
                    NavigationUtils.navigateTo(R.id.notification_center_fragment, this, false)
                }
                else -> {
                    // Any other action, including ones added later, falls back to the main
                    // activity's own back navigation.
                    activity.navigateBack()
                }
            }
            else -> super.handleBack()
        }
    }
}
