@file:JvmName("Alerts")

package alerts

import alertdialog.AlertDialogFragment
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R

private const val ALERT_TAG = "alerts"

/**
 * Asks the user to confirm: [message] under [title] with one action per entry of [actions] (string
 * resources, in order). [listener] receives the index of the tapped action; it may be any
 * one-argument function object (such as a Java lambda class).
 */
fun Fragment.showConfirmDialog(
    @StringRes message: Int,
    @StringRes title: Int,
    @StringRes actions: IntArray,
    cancelable: Boolean,
    listener: Function1<*, *>?
) {
    AlertDialogFragment.newInstance(
        getString(message),
        getString(title),
        actions.map { getString(it) }.toTypedArray(),
        cancelable = cancelable,
        listener = indexListener(listener)
    ).show(parentFragmentManager, ALERT_TAG)
}

/**
 * Tells the user an operation failed: [message] under [title] with an OK action that can't be
 * skipped. [listener] receives the action's index when it is tapped.
 */
fun Fragment.showFailureDialog(@StringRes message: Int, @StringRes title: Int, listener: Function1<*, *>?) {
    AlertDialogFragment.newInstance(
        getString(message),
        getString(title),
        arrayOf(getString(R.string.ok)),
        cancelable = false,
        listener = indexListener(listener)
    ).show(parentFragmentManager, ALERT_TAG)
}

/** [listener] (which takes the tapped action's index) as the dialog's listener. */
@Suppress("UNCHECKED_CAST")
private fun indexListener(listener: Function1<*, *>?): ((Int) -> Unit)? =
    (listener as ((Int) -> Any?)?)?.let { callback -> { index: Int -> callback(index) } }

/** Shows the error [message] with an OK action. */
fun Fragment.showError(message: String) {
    AlertDialogFragment.newInstance(
        message,
        null,
        arrayOf(getString(R.string.ok))
    ).show(parentFragmentManager, ALERT_TAG)
}

/** Shows the error [message] over [fragment] with an OK action. */
@JvmName("showErrorOn")
fun showError(fragment: Fragment, message: String) {
    fragment.showError(message)
}
