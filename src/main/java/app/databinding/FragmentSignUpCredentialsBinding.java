/*
 * Maps the sign-up credentials layout's four text inputs and submit button into slots 1 to 5 of a
 * six-slot array and keeps them as final fields. A CredentialsForm can be stored through
 * setPasswordForm, which marks flag bit 0x2 and requests a pass; invalidateAll sets the flags to
 * 1. executeBindings zeroes them without reading the form or touching the inputs, and
 * hasPendingBindings is true while any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the sign-up credentials form: the user id, password, password-rules and confirm inputs and
 * the submit button. No variables are bound.
 */
public final class FragmentSignUpCredentialsBinding extends ViewDataBinding {

	/**
	 * Maps each view id to a slot index; slot 0 is the root LinearLayout whose tag the constructor
	 * clears.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final EditText userIdFormText;
	public final EditText passwordFormText;
	public final EditText passwordRulesText;
	public final EditText confirmRulesText;
	public final Button submitButton;
	/** The sign-up credentials the fields stand for (variable passwordForm). */
	protected app.signup.CredentialsForm mPasswordForm;

	static {
		VIEW_IDS.put(R.id.user_id_form_text, 1);
		VIEW_IDS.put(R.id.password_form_text, 2);
		VIEW_IDS.put(R.id.password_rules_text, 3);
		VIEW_IDS.put(R.id.confirm_rules_text, 4);
		VIEW_IDS.put(R.id.submit_button, 5);
	}

	public FragmentSignUpCredentialsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentSignUpCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.userIdFormText = (EditText) bindings[1];
		this.passwordFormText = (EditText) bindings[2];
		this.passwordRulesText = (EditText) bindings[3];
		this.confirmRulesText = (EditText) bindings[4];
		this.submitButton = (Button) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Inflates fragment_sign_up_credentials with no binding component; the generic result is
		// cast to this class at the return.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_credentials, root, attachToRoot, null);
	}

	public app.signup.CredentialsForm getPasswordForm() {
		return mPasswordForm;
	}

	/** Sets the credentials form (variable passwordForm). */
	public void setPasswordForm(app.signup.CredentialsForm passwordForm) {
		this.mPasswordForm = passwordForm;
		synchronized (this) {
			// ORs so that an earlier bit stays: if this is called before the first pass, the flags
			// go from 1 to 1 | 2 = 3, and executeBindings returns them to 0.
			mDirtyFlags |= 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The passwordForm variable is not accepted by id; every call returns false and leaves
		// mPasswordForm as it was, so the form is set only through setPasswordForm.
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
