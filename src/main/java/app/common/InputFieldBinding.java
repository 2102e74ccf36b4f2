package app.common;

import android.widget.EditText;
import androidx.databinding.o_2;

/**
 * Contract for an editable field: binding it, its display label and checking input validity.
 */
public interface InputFieldBinding {
    void bind(EditText editText, o_2 field);

    String getLabel();

    boolean isValid(String str);
}
