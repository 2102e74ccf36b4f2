/*
 * One rule type with two modes chosen by the constructor. Mode 0 validates through a predicate
 * supplied with a key by the caller. Mode 1, keyed CONTAINS_VALUE, accepts only values found in
 * the list held by an observable field. bind sets the validity flag from the current text at once
 * and then attaches a watcher that keeps it up to date.
 */
package app.common;

import android.widget.EditText;

import java.util.List;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.jvm.functions.Function1;

public final class ValidationRule extends TextFieldRule {

    public final int mode;
    public final Object source;

    public ValidationRule(ObservableField constrainingList) {
        super("CONTAINS_VALUE");
        this.mode = 1;
        this.source = constrainingList;
    }

    public ValidationRule(String str, Function1 condition) {
        super(str);
        this.mode = 0;
        this.source = condition;
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean valid) {
        // Mode 0 is watched by TextValidationWatcher; any other mode is watched by
        // RuleTextWatcher.
        switch (this.mode) {
            case 0:
                boolean isValid = isValid(editText.getText().toString());
                valid.set(isValid);
                editText.addTextChangedListener(new TextValidationWatcher(valid, this));
                return;
            default:
                boolean isValid2 = isValid(editText.getText().toString());
                valid.set(isValid2);
                editText.addTextChangedListener(new RuleTextWatcher(valid, this));
                return;
        }
    }

    @Override
    public final boolean isValid(String value) {
        switch (this.mode) {
            case 0:
                return (Boolean) ((Function1) this.source).invoke(value);
            default:
                // The list is read on every check, so changes to the field apply from the next
                // edit on; a null list rejects everything, and the list [A, B] accepts "A" but not
                // "a".
                List list = (List) ((ObservableField) this.source).get();
                if (list != null && list.contains(value)) {
                    return true;
                }
                return false;
        }
    }
}
