package app.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Shows a dialog on behalf of a fragment; [UiUtils.dialogHelper] holds the one in use. */
fun interface DialogHelper {
    fun show(fragment: Fragment, dialog: DialogFragment)
}
