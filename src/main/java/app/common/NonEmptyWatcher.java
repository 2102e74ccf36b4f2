/*
 * Marks a ValidatedField as touched the first time its EditText holds text after an edit. It never
 * checks the content and never resets the flag, so clearing the field later leaves the form
 * touched.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class NonEmptyWatcher implements TextWatcher {
    public final ValidatedField form;

    public NonEmptyWatcher(final ValidatedField form) {
        this.form = form;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        Editable editable = s != null ? s : new SpannableStringBuilder();
        if (!this.form.touchedFlag.get() && editable.length() > 0) {
            this.form.touchedFlag.set(true);
        }
    }
}
