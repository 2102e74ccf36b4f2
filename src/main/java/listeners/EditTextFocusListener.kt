package listeners

import android.view.View
import android.widget.EditText
import app.common.LastFourVisibleTransformation

/**
 * Account-number field focus: while the field is edited the whole number shows, otherwise only its
 * last four digits. [kind] 1 is the contribution account form.
 */
class EditTextFocusListener(private val editText: EditText, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val selection = editText.selectionEnd
        editText.transformationMethod = if (hasFocus) null else LastFourVisibleTransformation.instance
        if (hasFocus && selection >= 0) editText.setSelection(minOf(selection, editText.length()))
    }
}
