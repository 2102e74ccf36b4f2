/*
 * Binds the enter-code layout into the fields of TwoFaVerificationBinding, plus the code_input
 * field kept here. The constructor wires code_input to a supplier of the current form's code.
 * setFormState, invalidateAll and changes of the observed code each set a dirty bit and request a
 * pass. executeBindings then registers the current code field under slot 0 and copies its value
 * into code_input when the two differ.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.signup.ContactMethodForm;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binds fragment_two_factor_enter_code into the fields of TwoFaVerificationBinding; the code field
 * (code_input) shows and edits the form's code.
 */
public final class FragmentTwoFactorEnterCodeBinding extends TwoFaVerificationBinding {

	/**
	 * Slot 0 is the root; the thirteen views take slots 1 to 13 in the order of the superclass
	 * constructor's parameters, and code_input takes slot 14, hence 15 in mapBindings.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Bits: 0x1 for a new form, 0x2 for invalidateAll and 0x4 when the observed code changed; -1
	 * before the first pass.
	 */
	public long mDirtyFlags = -1L;
	private final EditText codeInput;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.titled_layout, 2);
		VIEW_IDS.put(R.id.progress, 3);
		VIEW_IDS.put(R.id.error_view, 4);
		VIEW_IDS.put(R.id.contact_text, 5);
		VIEW_IDS.put(R.id.destination_text, 6);
		VIEW_IDS.put(R.id.instruction_text, 7);
		VIEW_IDS.put(R.id.enter_code_text, 8);
		VIEW_IDS.put(R.id.primary_button, 9);
		VIEW_IDS.put(R.id.secondary_button, 10);
		VIEW_IDS.put(R.id.confirm_button, 11);
		VIEW_IDS.put(R.id.back_button, 12);
		VIEW_IDS.put(R.id.resend_button, 13);
		VIEW_IDS.put(R.id.code_input, 14);
	}

	public FragmentTwoFactorEnterCodeBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
	}

	private FragmentTwoFactorEnterCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(Toolbar) bindings[1],
				(TitledLinearLayout) bindings[2],
				(ProgressBar) bindings[3],
				(TextView) bindings[4],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(TextView) bindings[8],
				(Button) bindings[9],
				(Button) bindings[10],
				(Button) bindings[11],
				(Button) bindings[12],
				(Button) bindings[13]);
		// Two-way: the typed code goes into the form bound at that moment.
		codeInput = (EditText) bindings[14];
		// The lambda reads mFormState each time it runs, so it sees a form set later, and it
		// yields null while no form is set.
		TextFieldBinder.bind(codeInput, () -> mFormState == null ? null : mFormState.code);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setFormState(ContactMethodForm formState) {
		this.mFormState = formState;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Any of the three bits starts the update. For example, a new form followed by
		// invalidateAll leaves 2, because invalidateAll replaces the bits, and 2 & 0x7 is nonzero.
		if ((dirtyFlags & 0x7L) != 0L) {
			ObservableField<String> code = mFormState != null ? mFormState.code : null;
			// Moves the slot-0 listener to the current form's code, or drops it when there is
			// none, so onFieldChange hears only that field.
			updateRegistration(0, code);
			String value = code != null ? code.get() : null;
			// A null code leaves the text as it is. Text equal to the code is not set again,
			// because setText would fire the field's text watchers even for the same string.
			if (value != null && !value.equals(String.valueOf(codeInput.getText()))) {
				codeInput.setText(value);
			}
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0, the code field registered in executeBindings, is watched.
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// Returning true makes the base class request a pass, and that pass reads the new code.
		return true;
	}
}
