package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.signup.ContactMethodForm;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binds fragment_two_factor_enter_code into the fields of TwoFaVerificationBinding. The form state
 * is only kept; no view is bound from it.
 */
public final class FragmentTwoFactorEnterCodeBinding extends TwoFaVerificationBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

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
	}

	public FragmentTwoFactorEnterCodeBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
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
		TextFieldBinder.bind(enterCodeText, () -> mFormState == null ? null : mFormState.code);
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
