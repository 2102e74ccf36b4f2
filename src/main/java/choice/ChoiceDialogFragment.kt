package choice

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.account.ClickHandler
import dialogs.SelectionAdapter

/**
 * A dialog offering choices as (label, value) pairs: tapping one hands its value to
 * [onValueSelected] and closes the dialog.
 */
class ChoiceDialogFragment : DialogFragment() {

    /** Receives the value of the tapped choice. */
    @JvmField
    var onValueSelected: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val labels = args.getStringArray(ARG_LABELS).orEmpty()
        val values = args.getStringArray(ARG_VALUES).orEmpty()
        val items = labels.indices.map { SelectionAdapter.Item(labels[it], values.getOrElse(it) { labels[it] }) }
        val adapter = SelectionAdapter(items) { item ->
            val select = ClickHandler(CHOICE_CLICK, this, Pair(item.label, item.value))
            android.view.View.OnClickListener { view ->
                select.onClick(view)
                dismiss()
            }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setAdapter(adapter, null)
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_LABELS = "labels"
        private const val ARG_VALUES = "values"

        /** The click handler case that delivers a choice's value. */
        private const val CHOICE_CLICK = 14

        /** A dialog titled [title] offering [choices] as (label, value) pairs. */
        @JvmStatic
        fun newInstance(title: String?, choices: List<Pair<String, String>>, onValueSelected: (String) -> Unit) =
            ChoiceDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_LABELS to choices.map { it.first }.toTypedArray(),
                    ARG_VALUES to choices.map { it.second }.toTypedArray()
                )
                this.onValueSelected = onValueSelected
            }
    }
}
