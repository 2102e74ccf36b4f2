/*
 * A general text watcher that applies any ValidationRule to the field's text after each edit and
 * stores the outcome in the given validity flag. It does for predicate-based rules what the number
 * watchers do for their validators.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import androidx.databinding.ObservableBoolean;

public final class RuleTextWatcher implements TextWatcher {
    public final ObservableBoolean validity;
    public final ValidationRule rule;

    public RuleTextWatcher(final ObservableBoolean validity, final ValidationRule rule) {
        this.validity = validity;
        this.rule = rule;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // A null Editable is checked as empty text, so the rule always receives a non-null string.
        Editable editable = s != null ? s : new SpannableStringBuilder();
        final boolean isValid = this.rule.isValid(editable.toString());
        this.validity.set(isValid);
    }
}
