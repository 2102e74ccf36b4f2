package app.expense

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The plan spinner of the eligible expenses screen. Any number of listeners can follow the
 * selection: each one added to [selectionListeners] is told of every selection, in the order
 * they were added.
 */
class PlanSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.flexsave.fismobile.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    /** The listeners told of each selection. */
    val selectionListeners: MutableList<AdapterView.OnItemSelectedListener> = ArrayList()

    init {
        super.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectionListeners.toList().forEach { it.onItemSelected(parent, view, position, id) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectionListeners.toList().forEach { it.onNothingSelected(parent) }
            }
        })
    }

    /** A listener set this way is added to [selectionListeners] rather than replacing them. */
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        if (listener != null && listener !in selectionListeners) selectionListeners.add(listener)
    }
}
