package ui

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.common.NavigationUtils
import app.dialog.SingleChoiceDialog
import app.ui.UiUtils

/*
 * Messages and choices shown to the user from a fragment.
 */

/** Shows [message] in a short toast; nothing for null or blank text. */
fun Fragment.showToast(message: String?) {
    if (message.isNullOrBlank()) return
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** Same as [showToast]. */
fun Fragment.toast(message: String?) = showToast(message)

/** Shows [message] in the host's message dialog; nothing for null or blank text. */
fun Fragment.showTextView(message: String?) {
    if (message.isNullOrBlank()) return
    NavigationUtils.getBaseActivity(this).showMessage(message)
}

/**
 * Opens a single-choice dialog of (id, label) [values] with [selected] checked; the dialog's
 * result holds the chosen pair.
 */
fun showSelectionDialog(
    fragment: Fragment,
    @StringRes title: Int?,
    values: List<Pair<String, String>>,
    selected: Pair<String, String>?,
): SingleChoiceDialog = UiUtils.showSelectionDialog(fragment, title, values, selected)
