/*
 * Builds the edit-mobile-number binding by taking the number text, the registration text and the
 * delete button from their mapped slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the stored mobile number, its registration status and the delete button. It takes no
 * variables, so each pass only clears the flag.
 */
public final class FragmentMessageSettingsEditMobileNumberBinding extends ViewDataBinding {

	/**
	 * Slots 1 to 3 hold the number, the registration status and the delete button. Slot 0 is the
	 * root, hence four slots below.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView tvEditMobileNumber;
	public final TextView tvEditMobileRegistered;
	public final Button btnDeleteMobileNumber;

	static {
		VIEW_IDS.put(R.id.tv_edit_mobile_number, 1);
		VIEW_IDS.put(R.id.tv_edit_mobile_registered, 2);
		VIEW_IDS.put(R.id.btn_delete_mobile_number, 3);
	}

	public FragmentMessageSettingsEditMobileNumberBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentMessageSettingsEditMobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.tvEditMobileNumber = (TextView) bindings[1];
		this.tvEditMobileRegistered = (TextView) bindings[2];
		this.btnDeleteMobileNumber = (Button) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root so DataBindingUtil.getBinding can find this binding from the view.
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty so the first pass runs.
		invalidateAll();
	}

	/**
	 * Returns false for every id, so no variable can be set on this binding.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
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

	/**
	 * No observable fields are registered, so there is never a change to react to.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
