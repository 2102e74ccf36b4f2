package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import alertdialog.AlertDialogFragment
import com.flexsave.fismobile.R

/**
 * Top-level UI helpers: contact masking and the app's standard message dialogs.
 */

/** Masks an e-mail address, keeping its domain; see [UiUtils.maskEmail]. */
fun maskEmail(value: String?): String? = UiUtils.maskEmail(value)

/** Masks a phone number down to its last four digits; see [UiUtils.maskPhoneNumber]. */
fun maskPhoneNumber(value: String?): String? = UiUtils.maskPhoneNumber(value)

/** Enables or disables this button and dims it while inactive. */
fun View.setButtonActive(active: Boolean) {
    isEnabled = active
    isClickable = active
    alpha = if (active) 1f else 0.5f
}

/**
 * Shows a dialog whose buttons are the [items] strings; [onSelected] gets the index of the tapped
 * button (0 = first).
 */
fun Fragment.showListDialog(
    @StringRes message: Int?,
    @StringRes title: Int?,
    @StringRes items: IntArray,
    cancelable: Boolean = true,
    onSelected: ((Int) -> Unit)? = null,
) {
    val context = requireContext()
    AlertDialogFragment.newInstance(
        message?.let { context.getString(it) },
        title?.let { context.getString(it) },
        items.map { context.getString(it) }.toTypedArray(),
        cancelable = cancelable,
        listener = onSelected,
    ).show(parentFragmentManager, "list_dialog")
}

/** Shows [message] (with an optional [title]) and a single OK button that runs [onOk]. */
fun Fragment.showOkDialog(
    @StringRes message: Int?,
    @StringRes title: Int? = null,
    onOk: (() -> Unit)? = null,
) {
    val context = requireContext()
    showOkDialog(message?.let { context.getString(it) }, title?.let { context.getString(it) }, onOk)
}

/** Shows the text [message] (with an optional [title]) and a single OK button that runs [onOk]. */
fun Fragment.showOkDialog(
    message: String?,
    title: String? = null,
    onOk: (() -> Unit)? = null,
) {
    AlertDialogFragment.newInstance(
        message,
        title,
        arrayOf(requireContext().getString(R.string.ok)),
        listener = { onOk?.invoke() },
    ).show(parentFragmentManager, "ok_dialog")
}

/**
 * Shows [message] with an OK button. Tapping OK runs [callback] and then [okListener], which gets
 * the dialog and the button index.
 */
fun Fragment.showMessageDialog(
    message: String?,
    title: String? = null,
    callback: (() -> Unit)? = null,
    okListener: DialogInterface.OnClickListener? = null,
) {
    lateinit var dialog: AlertDialogFragment
    dialog = AlertDialogFragment.newInstance(
        message,
        title,
        arrayOf(requireContext().getString(R.string.ok)),
        listener = { index ->
            callback?.invoke()
            okListener?.onClick(dialog.dialog, index)
        },
    )
    dialog.show(parentFragmentManager, "message_dialog")
}
