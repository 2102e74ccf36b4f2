/*
 * Validates that an EditText holds exactly the string in an observable source field. bind sets the
 * validity flag from the current text, then keeps it current from both sides: a property callback
 * fires when the source changes, and a text watcher fires when the field is edited.
 */
package app.common;

import android.widget.EditText;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;

public final class EqualTextValidator extends TextFieldRule {
    public final ObservableField<String> source;

    public EqualTextValidator(final ObservableField<String> source) {
        super("EQUAL_TEXT");
        this.source = source;
    }

    @Override
    public final void bind(final EditText field, final ObservableBoolean validity) {
        validity.set(isValid(field.getText().toString()));
        final Observable.OnPropertyChangedCallback callback = new EqualTextPropertyCallback(validity, this, field);
        this.source.addOnPropertyChangedCallback(callback);
        field.addTextChangedListener(new EqualTextWatcher(validity, this));
    }

    @Override
    public final boolean isValid(final String value) {
        // Null-safe equality: a null source fails against any non-null text.
        return Intrinsics.areEqual(this.source.get(), value);
    }
}
