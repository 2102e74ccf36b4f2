/*
 * Contract for a labelled input: binds an EditText to an ObservableBoolean and judges strings
 * valid.
 */
package app.common;

import android.widget.EditText;
import androidx.databinding.ObservableBoolean;

public interface InputFieldBinding {
    void bind(EditText editText, ObservableBoolean field);

    String getLabel();

    boolean isValid(String str);
}
