package dependent

import android.view.View
import android.widget.TextView
import com.flexsave.fismobile.R
import java.util.WeakHashMap

/** The views marked optional; every other view counts as required. */
private val optionalViews = WeakHashMap<View, Boolean>()

/**
 * Whether the dependent editor requires this input (or row of inputs) to be filled; true unless
 * set to false.
 */
var View.isRequired: Boolean
    get() = optionalViews[this] != true
    set(value) {
        if (value) optionalViews.remove(this) else optionalViews[this] = true
    }

/**
 * Checks this input of the dependent editor: a required input left blank shows the "required"
 * error, anything else clears its error. Returns whether the input is valid.
 */
fun TextView.validate(): Boolean {
    val rowRequired = (parent as? View)?.isRequired ?: true
    val valid = !(isRequired && rowRequired && text.isNullOrBlank())
    error = if (valid) null else context.getString(R.string.field_required)
    return valid
}
