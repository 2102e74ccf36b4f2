/*
 * Maps the sign-up layout's root and its one toggle button into a two-slot bindings array. With no
 * variables, the only state is the dirty flag: invalidateAll sets it to 1, executeBindings clears
 * it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the sign-up toggle button. No variables are bound.
 */
public final class FragmentSignUpBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final ToggleButton toggleButton;

	static {
		VIEW_IDS.put(R.id.toggle_button, 1);
	}

	public FragmentSignUpBinding(View root, DataBindingComponent bindingComponent) {
		// Two slots: the root at 0 and the toggle button at 1, as set in VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private FragmentSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.toggleButton = (ToggleButton) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on the root under the dataBinding tag id, for lookups that start
		// from the view.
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
