package listener

import android.view.View
import android.widget.EditText
import app.common.LastFourVisibleTransformation

/**
 * Bank-number field focus: while the field is edited the whole number shows, otherwise only its
 * last four digits. [kind] 0 is the withdrawal account form.
 */
class TextFocusListener(private val editText: EditText, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        editText.transformationMethod = if (hasFocus) null else LastFourVisibleTransformation.instance
        editText.setSelection(editText.length())
    }
}
