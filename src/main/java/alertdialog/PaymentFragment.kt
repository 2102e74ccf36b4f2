package alertdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.flexsave.fismobile.R

/**
 * Lets the user pick how to pay from a list of (id, label) options. The picked option's id becomes
 * the value of [paymentSelection]; cancelling sets [NO_SELECTION].
 */
class PaymentFragment : DialogFragment() {

    /** The id of the picked payment option, or [NO_SELECTION] when the user cancelled. */
    val paymentSelection = MutableLiveData<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val ids = args.getStringArray(ARG_IDS).orEmpty()
        val labels = args.getStringArray(ARG_LABELS).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setItems(labels) { _, which ->
                paymentSelection.value = ids[which]
                dismissDialog(allowStateLoss = false, reportCancel = false)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismissDialog(allowStateLoss = false, reportCancel = true)
            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (paymentSelection.value == null) paymentSelection.value = NO_SELECTION
    }

    /**
     * Closes the dialog. With [reportCancel] the selection becomes [NO_SELECTION] first; with
     * [allowStateLoss] it also closes after the host saved its state.
     */
    fun dismissDialog(allowStateLoss: Boolean, reportCancel: Boolean) {
        if (reportCancel) paymentSelection.value = NO_SELECTION
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        /** The selection value of a cancelled dialog. */
        const val NO_SELECTION = "-1"

        private const val ARG_TITLE = "title"
        private const val ARG_IDS = "ids"
        private const val ARG_LABELS = "labels"

        /** A dialog titled [title] offering [options] as (id, label) pairs. */
        @JvmStatic
        fun newInstance(title: String?, options: List<Pair<String, String>>) = PaymentFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_IDS to options.map { it.first }.toTypedArray(),
                ARG_LABELS to options.map { it.second }.toTypedArray()
            )
        }
    }
}
