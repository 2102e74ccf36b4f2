package dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.profile.DependentEditorViewModel
import com.flexsave.fismobile.R
import java.util.Calendar

/**
 * Step of adding a dependent where the birth date is picked. The date goes into the editor form
 * of [getDependentViewModel]; "Proceed" moves on to the accounts step.
 */
abstract class DependentBirthDateBaseFragment : Fragment() {

    /** The editor whose form receives the birth date. */
    abstract fun getDependentViewModel(): DependentEditorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val form = getDependentViewModel().form
        val start = Calendar.getInstance().apply { form.birthDate?.let { time = it } }
        val picker = DatePicker(context).apply {
            maxDate = System.currentTimeMillis()
            init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
                setBirthDate(year, month, day)
            }
        }
        val proceed = Button(context).apply {
            setText(R.string.proceed)
            setOnClickListener {
                setBirthDate(picker.year, picker.month, picker.dayOfMonth)
                findNavController().navigate(R.id.action_add_dependent_accounts_fragment)
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
            addView(proceed)
        }
    }

    private fun setBirthDate(year: Int, month: Int, day: Int) {
        val form = getDependentViewModel().form
        val date = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }
        form.birthDate = date.time
        // The editor watches the form's birth-date property (binding id 18) to update its button
        // and errors.
        form.notifyPropertyChanged(BIRTH_DATE_PROPERTY)
    }

    private companion object {
        const val BIRTH_DATE_PROPERTY = 18
    }
}
