package com.zenrador.fismobile.fragment.login

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.flexsave.fismobile.R

/**
 * Goes back to the sign-in form so [username] signs in again after the password change. The form
 * on the back stack keeps its state (the shared view model holds the username); when it is not on
 * the back stack it is opened with the username and whether the login needs MFA again
 * ("userId", "restartMfaFlow").
 */
fun NavController.retrySignIn(username: String, mfaRequired: Boolean) {
    if (!popBackStack(R.id.sign_in_fragment, false)) {
        navigate(R.id.sign_in_fragment, bundleOf("userId" to username, "restartMfaFlow" to mfaRequired))
    }
}
