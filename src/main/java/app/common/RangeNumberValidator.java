/*
 * A number rule that passes text whose parsed value is at or above a minimum, or strictly above it
 * when minimumExclusive is set, and at or below an optional maximum. bind sets the flag first,
 * then attaches a RangeNumberWatcher.
 */
package app.common;

import android.widget.EditText;
import androidx.databinding.ObservableBoolean;
import kotlin.text.StringsKt;

public final class RangeNumberValidator extends TextFieldRule {
    public final double minimum;
    public final boolean minimumExclusive;

    /**
     * Null means there is no upper bound.
     */
    public final Double maximum;

    public RangeNumberValidator(final double minimum, final boolean minimumExclusive, final Double maximum) {
        super("NUMBER");
        this.minimum = minimum;
        this.minimumExclusive = minimumExclusive;
        this.maximum = maximum;
    }

    @Override
    public final void bind(final EditText field, final ObservableBoolean validity) {
        validity.set(isValid(field.getText().toString()));
        field.addTextChangedListener(new RangeNumberWatcher(validity, this));
    }

    @Override
    public final boolean isValid(final String value) {
        // Parses the same way as NonZeroNumberValidator. Text that cannot be parsed fails the
        // minimum test. With minimum 0 exclusive and maximum 100: "0" fails, "$100" passes and
        // "100.01" fails.
        final Double number = StringsKt.toDoubleOrNull(StringsKt.removePrefix(StringsKt.trim(value).toString(), "$"));
        final boolean isAboveMin = number != null
            && (this.minimumExclusive ? number > this.minimum : number >= this.minimum);
        final boolean isBelowMax = number == null || this.maximum == null || number <= this.maximum;
        return isAboveMin && isBelowMax;
    }
}
