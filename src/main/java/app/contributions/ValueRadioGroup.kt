package app.contributions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A row of radio buttons, one per (label, value) pair given to [setValue], such as the tax years of
 * a contribution. Checking a button makes its value [selectedValue] and tells the value listeners
 * first, then the OnCheckedChangeListener, so that listener already sees the new value wherever
 * the value listeners store it.
 */
class ValueRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    private var values: List<Any?> = emptyList()
    private var checkedListener: OnCheckedChangeListener? = null
    private val valueListeners = CopyOnWriteArrayList<(Any?) -> Unit>()

    /** The value of the checked button, or the value set before its button exists; null for none. */
    var selectedValue: Any? = null
        private set

    init {
        orientation = HORIZONTAL
        super.setOnCheckedChangeListener { group, checkedId -> onChecked(group, checkedId) }
    }

    /** Shows one button per (label, value) pair, in order; the button of [selectedValue] is checked. */
    fun setValue(items: List<Pair<String, Any?>>) {
        removeAllViews()
        values = items.map { it.second }
        items.forEachIndexed { index, (label, _) ->
            val button = RadioButton(context).apply {
                id = generateViewId()
                text = label
                tag = index
            }
            addView(button, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val index = values.indexOf(selectedValue)
        if (index >= 0) check(getChildAt(index).id)
    }

    /** Checks the button of [value]; a value not offered (yet) unchecks all until it is. */
    fun setSelectedValue(value: Any?) {
        val index = values.indexOf(value)
        if (index >= 0) {
            check(getChildAt(index).id)
        } else {
            selectedValue = value
            clearCheck()
        }
    }

    /** [listener] gets the value of every button the user or [setSelectedValue] checks. */
    fun addOnValueChangedListener(listener: (Any?) -> Unit) {
        valueListeners.add(listener)
    }

    /** Told after the value listeners of each change of the checked button. */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedListener = listener
    }

    private fun onChecked(group: RadioGroup, checkedId: Int) {
        val index = findViewById<RadioButton>(checkedId)?.tag as? Int
        if (index != null && index in values.indices) {
            val value = values[index]
            if (value != selectedValue) {
                selectedValue = value
                valueListeners.forEach { it(value) }
            }
        }
        checkedListener?.onCheckedChanged(group, checkedId)
    }
}
