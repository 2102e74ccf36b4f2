package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import alertdialog.BaseDialogFragment
import app.callbacks.BaseActivity
import app.databinding.FragmentAlertDialogBinding
import com.flexsave.fismobile.R
import databinding.ContactBinding

/**
 * The "unable to proceed" message screen and the app's simple message dialog. As a screen it reads
 * its arguments: "MESSAGE_KEY" (the message), "TITLE_MESSAGE" (the title), "TITLE_KEY" (false hides
 * the title) and "BACK_BUTTON_ACTION" (what OK and back do: close, force a logout, or return to the
 * notification centre). As a dialog ([newInstance]) it shows a message with actions whose index
 * goes to a listener.
 */
open class MessageDialogFragment : BaseDialogFragment() {

    /** What leaving the screen does. */
    enum class BackButtonAction {
        /** Ends the session and returns to the login screen. */
        FORCE_LOGOUT,

        /** Closes the message and returns to the previous screen. */
        CLOSE_FRAGMENT,

        /** Returns to the notification centre the opportunity flow started from. */
        OPPORTUNITY_FRAGMENT
    }

    private var alertBinding: FragmentAlertDialogBinding? = null

    /** The contact section's binding (phone number), set by a screen that shows one. */
    @JvmField
    var binding: ContactBinding? = null

    /** Kept in memory only: a dialog recreated by the system falls back to [onConfirm]. */
    private var actionListener: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCancelable) {
                        handleBack()
                    }
                }
            }
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAlertDialogBinding.inflate(inflater, container, false).also { alertBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val message = args.getString(ARG_DESCRIPTION)
            ?: args.getString(MESSAGE_KEY)
            ?: getString(R.string.unable_proceed_default_message)
        val title = if (args.getBoolean(TITLE_KEY, true)) {
            args.getString(ARG_TITLE) ?: args.getString(TITLE_MESSAGE)
        } else {
            null
        }
        val actions = args.getStringArray(ARG_ACTIONS) ?: arrayOf(getString(R.string.ok))
        alertBinding?.fill(title, message, actions) { index ->
            val listener = actionListener
            if (listener != null) {
                listener(index)
                dismiss()
            } else {
                onConfirm()
            }
        }
    }

    override fun onDestroyView() {
        alertBinding = null
        super.onDestroyView()
    }

    /** The confirm (OK) action: runs [onOkClicked]. */
    fun onConfirm() {
        onOkClicked()
    }

    /** What OK does; by default the same as back. */
    open fun onOkClicked() {
        handleBack()
    }

    /** Leaves the screen as [backButtonAction] says; closes it when no action was given. */
    open fun handleBack() {
        when (backButtonAction()) {
            BackButtonAction.FORCE_LOGOUT -> {
                close()
                (activity as? BaseActivity<*>)?.logout()
            }
            BackButtonAction.OPPORTUNITY_FRAGMENT -> {
                val navController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
                if (navController == null || !navController.popBackStack(R.id.notification_center_fragment, false)) {
                    close()
                }
            }
            BackButtonAction.CLOSE_FRAGMENT, null -> close()
        }
    }

    /**
     * The back action of the "BACK_BUTTON_ACTION" argument. Screens pass this class's constants or
     * another back-action enum with the same names; both are read by name.
     */
    fun backButtonAction(): BackButtonAction? {
        return when (val value = arguments?.getSerializable(BACK_BUTTON_ACTION)) {
            is BackButtonAction -> value
            is Enum<*> -> BackButtonAction.values().firstOrNull { it.name == value.name }
            is String -> BackButtonAction.values().firstOrNull { it.name == value }
            else -> null
        }
    }

    /** Closes the screen: pops it when it is a navigation destination, else dismisses the dialog. */
    private fun close() {
        if (parentFragment is NavHostFragment) {
            NavHostFragment.findNavController(this).popBackStack()
        } else {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val MESSAGE_KEY = "MESSAGE_KEY"
        const val TITLE_KEY = "TITLE_KEY"
        const val TITLE_MESSAGE = "TITLE_MESSAGE"
        const val BACK_BUTTON_ACTION = "BACK_BUTTON_ACTION"

        /** Index of the first action, the one a single-action message confirms with. */
        const val DEFAULT_VALUE = 0

        private const val ARG_DESCRIPTION = "description"
        private const val ARG_TITLE = "title"
        private const val ARG_ACTIONS = "actions"

        /**
         * A dialog showing [description] under [title] with [actions] in order; [listener] gets the
         * index of the tapped action before the dialog closes.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            description: String?,
            title: String?,
            actions: Array<String>,
            cancelable: Boolean = true,
            listener: ((Int) -> Unit)? = null
        ): MessageDialogFragment = MessageDialogFragment().apply {
            arguments = bundleOf(
                ARG_DESCRIPTION to description,
                ARG_TITLE to title,
                ARG_ACTIONS to actions
            )
            isCancelable = cancelable
            actionListener = listener
        }
    }
}
