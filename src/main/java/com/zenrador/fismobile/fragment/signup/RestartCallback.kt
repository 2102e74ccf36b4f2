package com.zenrador.fismobile.fragment.signup

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.flexsave.fismobile.R

/**
 * OK of the "restart" message after a security error of the sign-up verification: the typed
 * credentials are cleared and sign-up starts over from the employee search, with the sign-up graph
 * (and the view model it owns) removed from the back stack.
 */
class RestartCallback(private val fragment: SignUpVerificationFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.passwordForm.clear()
        fragment.findNavController().navigate(
            R.id.sign_up_employee_fragment,
            null,
            navOptions { popUpTo(R.id.sign_up_graph) { inclusive = true } }
        )
    }
}
