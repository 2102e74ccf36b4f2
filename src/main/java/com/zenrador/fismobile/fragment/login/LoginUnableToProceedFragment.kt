/*
 * Shows a message dialog whose OK button pops the back stack down to the sign-in screen, keeping
 * sign-in itself.
 */
package com.zenrador.fismobile.fragment.login

import androidx.navigation.fragment.NavHostFragment
import com.flexsave.fismobile.R
import app.dialog.MessageDialogFragment

class LoginUnableToProceedFragment: MessageDialogFragment() {
    override fun onOkClicked() {
        NavHostFragment.findNavController(this).popBackStack(R.id.sign_in_fragment, false)
    }
}
