package app.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Map;

import app.common.InputFieldBinding;
import app.common.ValidatedField;

/**
 * Binds a ValidatedField to an EditText, posted to the main thread so that it runs once the view
 * shows its first text: each rule of the field watches the text and keeps its flag, the field's
 * value follows the text, and leaving the view marks the field touched.
 */
public final class TextTask implements Runnable {
	public final int mode;
	public final ValidatedField<?> field;
	public final EditText editText;
	public final Runnable onChange;

	/**
	 * @param mode kept as the callers pass it (2)
	 * @param onChange run after every change of the text; may be null
	 */
	public TextTask(int mode, ValidatedField<?> field, EditText editText, Runnable onChange) {
		this.mode = mode;
		this.field = field;
		this.editText = editText;
		this.onChange = onChange;
	}

	@Override
	public void run() {
		bind(field, editText, onChange);
	}

	/** The binding itself, shared with {@link FormTextTask}. */
	@SuppressWarnings("unchecked")
	static void bind(ValidatedField<?> field, EditText editText, Runnable onChange) {
		ObservableField<Object> valueHolder = (ObservableField<Object>) (ObservableField<?>) field.valueHolder;
		Object value = valueHolder.get();
		for (Map.Entry<InputFieldBinding, ObservableBoolean> rule : field.rules.entrySet()) {
			rule.getKey().bind(editText, rule.getValue());
		}
		// The rules judge the text the view starts with: the field's value while the view is still
		// empty, else the text it already shows (e.g. a saved phone number a binding put there).
		String start = editText.getText().length() == 0 && value != null ? value.toString() : editText.getText().toString();
		if (!start.isEmpty()) {
			editText.setText(start);
		}
		if (value == null ? !start.isEmpty() : !start.equals(value.toString())) {
			valueHolder.set(start);
		}
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				String text = editable == null ? "" : editable.toString();
				if (!text.equals(valueHolder.get())) {
					valueHolder.set(text);
				}
				if (onChange != null) {
					onChange.run();
				}
			}
		});
		// Keeps a focus listener set earlier, calling it first.
		View.OnFocusChangeListener previous = editText.getOnFocusChangeListener();
		editText.setOnFocusChangeListener((view, hasFocus) -> {
			if (previous != null) {
				previous.onFocusChange(view, hasFocus);
			}
			if (!hasFocus) {
				field.markTouched();
			}
		});
	}
}
