package app.common;

import androidx.databinding.ObservableBoolean;

import java.util.Collection;

/**
 * Whether one rule of a field passes: true while the field's error list does not hold the rule's
 * key. It follows the error list, so views bound to it update with the field.
 */
public final class ErrorHandlerRule extends ObservableBoolean {
    public final ValidatedField<?> field;
    public final String key;
    public final ErrorMessageList errors;

    public ErrorHandlerRule(ValidatedField<?> field, String key, ErrorMessageList errors) {
        super(errors);
        this.field = field;
        this.key = key;
        this.errors = errors;
    }

    @Override
    public final boolean get() {
        Object failed = errors.get();
        return !(failed instanceof Collection) || !((Collection<?>) failed).contains(key);
    }
}
