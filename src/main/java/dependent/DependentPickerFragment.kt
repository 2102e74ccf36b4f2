package dependent

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.common.ValidatedField
import java.util.Calendar

/**
 * Base of the dependent editor screens: the pickers the form's buttons open. Each picker is a
 * dialog over this fragment and reports the user's choice to its callback; dismissing it reports
 * nothing.
 */
abstract class DependentPickerFragment : Fragment() {

    /** Lists the labels of these (label, value) pairs under [title]; a tap passes the value on. */
    fun <T> List<Pair<String, T>>.runListPicker(title: String, onPicked: (T) -> Unit) {
        val entries = this
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(entries.map { it.first }.toTypedArray()) { _, which -> onPicked(entries[which].second) }
            .show()
    }

    /**
     * Opens a date picker at [date]; the chosen year, month (0 = January, as in [Calendar]) and
     * day of month are passed on.
     */
    fun runDatePicker(date: Calendar, onPicked: (Int, Int, Int) -> Unit) {
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth -> onPicked(year, month, dayOfMonth) },
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /** Lists [items] (by their text) under [title]; a tap passes the item on. Nothing opens without items. */
    fun <T> runTagsPicker(title: String, items: List<T>?, onPicked: (T) -> Unit) {
        val entries = items ?: return
        entries.map { it.toString() to it }.runListPicker(title, onPicked)
    }

    /** Asks for the text of [field] under [title], starting from its current text; OK stores the entry. */
    fun runTextInput(title: String, field: ValidatedField<String>) {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setText(field.value ?: "")
        }
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                field.valueHolder.set(input.text.toString())
                field.markTouched()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Shows these entries, one per line, under [title]. */
    fun <T> List<T>.runListDialog(title: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(joinToString("\n") { it.toString().replace('_', ' ').lowercase().replaceFirstChar(Char::uppercase) })
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
