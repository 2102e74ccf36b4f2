/*
 * Binds the forgot username layout. mapBindings finds the email input, error text, submit button
 * and footer by id, and the private constructor hands them to ForgotUsernameBinding. The footer in
 * slot 4 is passed through LayoutSignInFooterBinding.bindIncluded, and the base constructor
 * receives that result rather than the raw view. Construction then clears the root's tag, tags the
 * root with this binding and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds fragment_forgot_username into the fields of ForgotUsernameBinding. No variables are bound.
 */
public final class FragmentForgotUsernameBinding extends ForgotUsernameBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		// These slots match the constructor's arguments: input 1, error text 2, button 3 and
		// footer 4.
		VIEW_IDS.put(R.id.email_input, 1);
		VIEW_IDS.put(R.id.error_text, 2);
		VIEW_IDS.put(R.id.submit_button, 3);
		VIEW_IDS.put(R.id.actions, 4);
	}

	public FragmentForgotUsernameBinding(View root, DataBindingComponent bindingComponent) {
		// Size 5 covers slot 0 for the root plus slots 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private FragmentForgotUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(EditText) bindings[1],
				(TextView) bindings[2],
				(Button) bindings[3],
				LayoutSignInFooterBinding.bindIncluded((View) bindings[4], bindingComponent));
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
