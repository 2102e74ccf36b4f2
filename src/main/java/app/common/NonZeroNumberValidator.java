/*
 * A number rule that passes only text that parses to a non-zero double. bind sets the flag from
 * the current text, then attaches a NonZeroNumberWatcher to keep it current.
 */
package app.common;

import android.widget.EditText;
import androidx.databinding.ObservableBoolean;
import kotlin.text.StringsKt;

public final class NonZeroNumberValidator extends TextFieldRule {
    public NonZeroNumberValidator() {
        super("NUMBER");
    }

    @Override
    public final void bind(final EditText field, final ObservableBoolean validity) {
        validity.set(isValid(field.getText().toString()));
        field.addTextChangedListener(new NonZeroNumberWatcher(validity, this));
    }

    @Override
    public final boolean isValid(final String value) {
        // Trims, drops one leading "$", then parses: " $12.50 " gives 12.5 and passes, "$0" and
        // "-0" give zero and fail, and "abc" gives null and fails.
        final Double numberAsDouble = StringsKt.toDoubleOrNull(StringsKt.removePrefix(StringsKt.trim(value).toString(), "$"));
        boolean isValid = false;
        if (numberAsDouble != null) {
            isValid = numberAsDouble != 0;
        }
        return isValid;
    }
}
