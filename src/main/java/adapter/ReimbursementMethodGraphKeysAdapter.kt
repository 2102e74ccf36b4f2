package adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.flexsave.fismobile.R

/**
 * Spinner adapter over R.array.states. Each entry is "code|name"; the name is shown and positions
 * match the array, so the screen can select by states.indexOf(entry).
 */
class ReimbursementMethodGraphKeysAdapter(context: Context) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    context.resources.getStringArray(R.array.states).map { it.substringAfter("|") },
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
