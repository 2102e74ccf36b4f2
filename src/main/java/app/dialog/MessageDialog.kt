package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import alertdialog.BaseDialogFragment
import app.databinding.FragmentAlertDialogBinding

/**
 * A message with a row of buttons. The tapped button's index goes to the finish callback; with
 * auto-dismiss on (the default) the dialog then closes, otherwise the callback decides.
 */
class MessageDialog : BaseDialogFragment() {

    private var binding: FragmentAlertDialogBinding? = null

    /** Kept in memory only: a dialog recreated by the system just closes on a tap. */
    private var onFinishDialog: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAlertDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val autoDismiss = args.getBoolean(ARG_AUTO_DISMISS, true)
        binding?.fill(
            args.getString(ARG_TITLE),
            args.getString(ARG_MESSAGE),
            args.getStringArray(ARG_BUTTONS).orEmpty()
        ) { index ->
            onFinishDialog?.invoke(index)
            if (autoDismiss || onFinishDialog == null) dismiss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTONS = "buttons"
        private const val ARG_AUTO_DISMISS = "autoDismiss"

        /**
         * A dialog showing [message] under [title] with [buttons] in order. [onFinishDialog] gets
         * the index of the tapped button.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            vararg buttons: String,
            autoDismiss: Boolean = true,
            cancelable: Boolean = true,
            onFinishDialog: ((Int) -> Unit)? = null
        ): MessageDialog = MessageDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_BUTTONS to arrayOf(*buttons),
                ARG_AUTO_DISMISS to autoDismiss
            )
            isCancelable = cancelable
            this.onFinishDialog = onFinishDialog
        }
    }
}
