package com.zenrador.fismobile.fragment.messages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.flexsave.fismobile.R

/** The navigation actions of the message settings screen (as Safe Args would generate them). */
object MessageSettingsFragmentDirections {
    /** To the screen that edits the registered mobile number. */
    fun actionMessageSettingsFragmentToEditMobileNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messageSettingsFragment_to_editMobileNumberFragment)

    /** To the sign-up confirmation, when the user skips the message settings during sign-up. */
    fun actionMessageSettingsFragmentToSignUpConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messageSettingsFragment_to_signUpConfirmationFragment)

    /** To the screen that adds a mobile number, when none is registered yet. */
    fun actionMessageSettingsFragmentToEditMobileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messageSettingsFragment_to_editMobileFragment)

    /** To the delivery choice of the tapped notification method. */
    fun actionMessageSettingsFragmentToMessageSettingsNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messageSettingsFragment_to_messageSettingsNumberFragment)
}
