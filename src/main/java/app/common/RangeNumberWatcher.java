/*
 * Runs RangeNumberValidator on the field's text again after each edit and writes the result into
 * the validity flag. The other two TextWatcher hooks are empty.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import androidx.databinding.ObservableBoolean;

public final class RangeNumberWatcher implements TextWatcher {
    public final ObservableBoolean validity;
    public final RangeNumberValidator validator;

    public RangeNumberWatcher(final ObservableBoolean validity, final RangeNumberValidator validator) {
        this.validity = validity;
        this.validator = validator;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Null text is checked as empty, which cannot be parsed, so the flag is set to false.
        Editable editable = s != null ? s : new SpannableStringBuilder();
        final boolean isValid = this.validator.isValid(editable.toString());
        this.validity.set(isValid);
    }
}
