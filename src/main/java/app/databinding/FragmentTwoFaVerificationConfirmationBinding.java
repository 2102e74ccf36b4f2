/*
 * Binds the code confirmation layout. The constructor maps the root and six views into fields by
 * id, tags the root with this binding and schedules a first pass. setContactMethodForm stores the
 * form and, when the layout holds a code_input field, copies each edit of that field into the
 * form's code. Passes started by invalidateAll or the setter only clear mDirtyFlags, so no view is
 * updated from the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.ContactMethodForm;

import com.flexsave.fismobile.R;

/**
 * Holds the sign-up code confirmation screen: the titled layout, the masked contact and instruction
 * texts, and the verify, resend and change-method buttons. The contact method form is only kept; no
 * view is bound from it.
 */
public final class FragmentTwoFaVerificationConfirmationBinding extends ViewDataBinding {

	/**
	 * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
	 * the six views take slots 1 to 6.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Pending-pass bits: -1 (all set) before the first pass, 0x1 after a new form and 2 after
	 * invalidateAll; each pass resets them to 0.
	 */
	public long mDirtyFlags = -1L;
	public final com.zenrador.fismobile.view.TitledLinearLayout titledLayout;
	public final TextView maskedContact;
	public final TextView instructionText;
	public final Button verifyButton;
	public final Button resendButton;
	public final Button changeMethodButton;
	public ContactMethodForm mContactMethodForm;

	static {
		VIEW_IDS.put(R.id.titled_layout, 1);
		VIEW_IDS.put(R.id.masked_contact, 2);
		VIEW_IDS.put(R.id.instruction_text, 3);
		VIEW_IDS.put(R.id.verify_button, 4);
		VIEW_IDS.put(R.id.resend_button, 5);
		VIEW_IDS.put(R.id.change_method_button, 6);
	}

	public FragmentTwoFaVerificationConfirmationBinding(View root, DataBindingComponent bindingComponent) {
		// The 7 is slot 0 for the root plus slots 1 to 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
	}

	private FragmentTwoFaVerificationConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 reserves no observable field slots, so no field change ever reaches onFieldChange.
		super(bindingComponent, root, 0);
		this.titledLayout = (com.zenrador.fismobile.view.TitledLinearLayout) bindings[1];
		this.maskedContact = (TextView) bindings[2];
		this.instructionText = (TextView) bindings[3];
		this.verifyButton = (Button) bindings[4];
		this.resendButton = (Button) bindings[5];
		this.changeMethodButton = (Button) bindings[6];
		((LinearLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding(root) return this binding.
		root.setTag(R.id.dataBinding, this);
		// Runs last so that the first pass sees every field assigned.
		invalidateAll();
	}

	public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot, null);
	}

	public ContactMethodForm getContactMethodForm() {
		return mContactMethodForm;
	}

	public void setContactMethodForm(ContactMethodForm contactMethodForm) {
		this.mContactMethodForm = contactMethodForm;
		// code_input is not in VIEW_IDS, so it is looked up here; when it is missing, or the form
		// is null, no watcher is added.
		android.widget.EditText codeInput = getRoot().findViewById(R.id.code_input);
		if (contactMethodForm != null && codeInput != null) {
			// the typed code is the form's code (two-way: the screen clears it on entry)
			codeInput.addTextChangedListener(new android.text.TextWatcher() {
				@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
				@Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
				@Override public void afterTextChanged(android.text.Editable s) {
					// Sets the form's code only when the text differs from it by equals, so an
					// equal string is not set again.
					if (!s.toString().equals(contactMethodForm.code.get())) contactMethodForm.code.set(s.toString());
				}
			});
		}
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable is accepted by id; the form is set through setContactMethodForm.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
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
			// Replaces the bits rather than ORing them; any nonzero value means a pass is pending.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
