package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.account.ClickHandler

/**
 * A list dialog: tapping a row hands the row's value to [onItemClicked] and dismisses the dialog.
 * Title and rows live in the arguments; the callback is set by whoever shows the dialog.
 */
class SelectionDialogFragment : DialogFragment() {

    /** Receives the value of the tapped row. */
    var onItemClicked: ((Any?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val labels = args.getStringArray(ARG_LABELS).orEmpty()
        val values = args.getStringArray(ARG_VALUES).orEmpty()
        val items = labels.indices.map { SelectionAdapter.Item(labels[it], values.getOrElse(it) { labels[it] }) }
        val adapter = SelectionAdapter(items) { item -> ClickHandler(ROW_CLICK, this, item) }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setAdapter(adapter, null)
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_LABELS = "labels"
        private const val ARG_VALUES = "values"

        /** The click handler case that delivers a row's value. */
        private const val ROW_CLICK = 13

        /** A dialog titled [title] listing [items] as (value, label) pairs. */
        @JvmStatic
        fun newInstance(title: String?, items: List<Pair<String, String>>, onItemClicked: ((Any?) -> Unit)? = null) =
            SelectionDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_LABELS to items.map { it.second }.toTypedArray(),
                    ARG_VALUES to items.map { it.first }.toTypedArray()
                )
                this.onItemClicked = onItemClicked
            }
    }
}
