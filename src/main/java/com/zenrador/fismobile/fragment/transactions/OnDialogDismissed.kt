package com.zenrador.fismobile.fragment.transactions

import androidx.fragment.app.Fragment
import app.ui.UiUtils

/**
 * Action listener of the "marked as ineligible" confirmation on the transaction details screen:
 * any button closes the dialog's screen, going back to the transaction list.
 */
class OnDialogDismissed(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(action: Int) {
        if (fragment.isAdded) {
            UiUtils.findNavController(fragment).popBackStack()
        }
    }
}
