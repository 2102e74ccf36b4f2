/*
 * Re-validates a field after every text change: it runs the ValidationRule on the full current
 * text and stores the result in the shared validity flag.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import androidx.databinding.ObservableBoolean;

public final class TextValidationWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final ValidationRule rule;

    public TextValidationWatcher(ObservableBoolean valid, ValidationRule rule) {
        this.valid = valid;
        this.rule = rule;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            // A null editable counts as empty text, so the rule still runs and the flag is still
            // updated.
            editable = new SpannableStringBuilder();
        }
        boolean isValid = this.rule.isValid(editable.toString());
        this.valid.set(isValid);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
