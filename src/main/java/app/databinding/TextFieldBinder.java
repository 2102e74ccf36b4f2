package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.ObservableField;

/**
 * The inverse half of a two-way text binding (@={field}): what the user types into a text view is
 * written into an observable field of the screen's view model or form.
 */
final class TextFieldBinder {

    private TextFieldBinder() {
    }

    /**
     * Writes every change of [view]'s text into the field [field] gives at that moment, for bindings
     * whose variable is a plain field that callers may set directly.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void bind(TextView view, java.util.function.Supplier<ObservableField> field) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ObservableField target = field.get();
                if (target != null) {
                    target.set(s.toString());
                }
            }
        });
    }
}
