/*
 * Runs NonZeroNumberValidator on the field's text again after every edit and stores the result in
 * the validity flag that bind first set. Only afterTextChanged does anything.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import androidx.databinding.ObservableBoolean;

public final class NonZeroNumberWatcher implements TextWatcher {
    public final ObservableBoolean validity;
    public final NonZeroNumberValidator validator;

    public NonZeroNumberWatcher(final ObservableBoolean validity, final NonZeroNumberValidator validator) {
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
        // A null Editable is checked as empty text, which cannot be parsed and so sets the flag to
        // false.
        Editable editable = s != null ? s : new SpannableStringBuilder();
        final boolean isValid = this.validator.isValid(editable.toString());
        this.validity.set(isValid);
    }
}
