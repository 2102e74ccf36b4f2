/*
 * Maps the single delete button into a final field, tags the root with this binding, and keeps the
 * usual dirty-flag cycle without binding anything. bind wraps a view that was already inflated
 * from this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the delete-account button. No variables are bound.
 */
public final class FragmentClearCredentialsBinding extends ViewDataBinding {

	/**
	 * One id, in slot 1. Slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Button deleteButton;

	static {
		VIEW_IDS.put(R.id.delete_button, 1);
	}

	public FragmentClearCredentialsBinding(View root, DataBindingComponent bindingComponent) {
		// Array size 2: one id plus the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private FragmentClearCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.deleteButton = (Button) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so DataBindingUtil can find it from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentClearCredentialsBinding bind(View view) {
		// The null component selects the default DataBindingComponent.
		return DataBindingUtil.bind(view, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables exist, so every id returns false.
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
		// No fields are observed, so a change notification never asks for a rebind.
		return false;
	}
}
