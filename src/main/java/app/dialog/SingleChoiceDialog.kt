package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A list of (key, label) pairs of which the user picks one: the labels are shown with the current
 * selection checked, and the picked pair becomes the value of [result] as the dialog closes.
 */
class SingleChoiceDialog : DialogFragment() {

    private val selection = MutableLiveData<Pair<String, String>>()

    /** The picked (key, label) pair; it has no value until the user picks. */
    fun getResult(): LiveData<Pair<String, String>> = selection

    /** The picked (key, label) pair; see [getResult]. */
    fun result(): LiveData<Pair<String, String>> = selection

    /** The picked (key, label) pair; see [getResult]. */
    fun asLiveData(): LiveData<Pair<String, String>> = selection

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val keys = args.getStringArray(ARG_KEYS).orEmpty()
        val labels = args.getStringArray(ARG_LABELS).orEmpty()
        val checked = keys.indexOf(args.getString(ARG_SELECTED_KEY))
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setSingleChoiceItems(labels, checked) { dialog, which ->
                selection.value = keys[which] to labels[which]
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_KEYS = "keys"
        private const val ARG_LABELS = "labels"
        private const val ARG_SELECTED_KEY = "selectedKey"

        /** A dialog titled [title] offering [values] as (key, label) pairs, [selected] checked. */
        @JvmStatic
        fun newInstance(
            title: String?,
            values: List<Pair<String, String>>,
            selected: Pair<String, String>?
        ): SingleChoiceDialog = SingleChoiceDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_KEYS to values.map { it.first }.toTypedArray(),
                ARG_LABELS to values.map { it.second }.toTypedArray(),
                ARG_SELECTED_KEY to selected?.first
            )
        }
    }
}
