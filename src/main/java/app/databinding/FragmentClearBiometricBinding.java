/*
 * Maps the biometric container and switch of the layout into final fields, and offers bind to
 * attach a binding to a view that is already inflated. The switch state is not bound, so reading
 * and changing it is left to the code that holds the binding. Passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the biometric setting: its container and the use-biometric switch. No variables are bound.
 */
public final class FragmentClearBiometricBinding extends ViewDataBinding {

	/**
	 * Slots 1 and 2 match the casts in the private constructor. Slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout useBiometricContainer;
	/**
	 * A SwitchCompat, not the framework Switch, so the cast fails for any other class.
	 */
	public final SwitchCompat useBiometricSwitch;

	static {
		VIEW_IDS.put(R.id.use_biometric_container, 1);
		VIEW_IDS.put(R.id.use_biometric_switch, 2);
	}

	public FragmentClearBiometricBinding(View root, DataBindingComponent bindingComponent) {
		// Array size 3: two ids plus the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentClearBiometricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.useBiometricContainer = (LinearLayout) bindings[1];
		this.useBiometricSwitch = (SwitchCompat) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentClearBiometricBinding bind(View view) {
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
		return false;
	}
}
