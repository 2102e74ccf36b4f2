package app.tasks;

import app.common.ValidatedField;
import app.profile.EditProfileFormViewModel;
import com.zenrador.fismobile.view.AutoSizeFontEditText;

/**
 * {@link TextTask} for a field of the edit profile form: binds the field to its input the same
 * way, then tells the form's bound views to read it again, now that the rule flags match the
 * input's text.
 */
public final class FormTextTask implements Runnable {
	public final ValidatedField<?> field;
	public final AutoSizeFontEditText editText;
	public final Runnable onChange;
	public final EditProfileFormViewModel form;
	public final int mode;

	/**
	 * @param onChange run after every change of the text; may be null
	 * @param mode kept as the callers pass it (2)
	 */
	public FormTextTask(ValidatedField<?> field, AutoSizeFontEditText editText, Runnable onChange,
			EditProfileFormViewModel form, int mode) {
		this.field = field;
		this.editText = editText;
		this.onChange = onChange;
		this.form = form;
		this.mode = mode;
	}

	@Override
	public void run() {
		TextTask.bind(field, editText, onChange);
		form.notifyChange();
	}
}
