@file:JvmName("Dialogs")

package dialogs

import alertdialog.AlertDialogFragment
import android.content.Context
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R

private const val DIALOG_TAG = "dialogs"

/** Shows [message] in the app's alert dialog with a single OK action. */
fun Fragment.showErrorDialog(message: String) {
    AlertDialogFragment.newInstance(
        message,
        null,
        arrayOf(getString(R.string.ok))
    ).show(parentFragmentManager, DIALOG_TAG)
}

/**
 * Asks the user to confirm a single choice: [message] under [title] with one OK action. [callback]
 * receives the action's index when the user confirms; dismissing the dialog calls nothing.
 */
fun Fragment.showSingleChoiceDialog(title: String?, message: String, callback: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val onChoice = callback as (Int) -> Any?
    AlertDialogFragment.newInstance(
        message,
        title,
        arrayOf(getString(R.string.ok)),
        listener = { index -> onChoice(index) }
    ).show(parentFragmentManager, DIALOG_TAG)
}

/**
 * The direct deposit prompt: offers to set up direct deposit with No and Yes actions. [callback]
 * receives the tapped action's index (0 = No, 1 = Yes).
 */
fun createDialog(context: Context, callback: (Int) -> Unit): AlertDialogFragment =
    AlertDialogFragment.newInstance(
        context.getString(R.string.onboarding_direct_deposit_subtitle),
        context.getString(R.string.direct_deposit_title),
        arrayOf(context.getString(R.string.No), context.getString(R.string.Yes)),
        cancelable = false,
        listener = callback
    )
