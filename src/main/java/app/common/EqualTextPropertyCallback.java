/*
 * Re-checks an EditText against an EqualTextValidator whenever the observed source value changes,
 * and writes the result into a shared validity flag.
 */
package app.common;

import android.widget.EditText;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class EqualTextPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final ObservableBoolean validity;
    public final EqualTextValidator validator;
    public final EditText text;

    public EqualTextPropertyCallback(final ObservableBoolean validity, final EqualTextValidator validator, final EditText text) {
        this.validity = validity;
        this.validator = validator;
        this.text = text;
    }

    @Override
    public final void onPropertyChanged(final Observable sender, final int propertyId) {
        // Sender and property id are ignored; the field's current text is read again so both sides
        // of the comparison are as they stand now.
        final String inputValue = this.text.getText().toString();
        final boolean isValid = this.validator.isValid(inputValue);
        this.validity.set(isValid);
    }
}
