/*
 * Gives typed access to the action button of the contribution confirmation layout, found by id
 * under a LinearLayout root. The view id is mapped once in the static block, the constructor casts
 * slot 1 to a Button and marks itself dirty, and inflate builds the binding through
 * DataBindingUtil. There are no variables, so each pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the action button of the contribution confirmation.
 */
public final class FragmentContributionConfirmationBinding extends ViewDataBinding {

	/**
	 * Maps the action button's id to slot 1; slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final Button actionButton;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.action_button, 1);
	}

	public FragmentContributionConfirmationBinding(View root, DataBindingComponent bindingComponent) {
		// Two slots: the root at 0 and the action button at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private FragmentContributionConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields, which is why onFieldChange returns false.
		super(bindingComponent, root, 0);
		this.actionButton = (Button) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Leaves the flag at 1 and schedules the first pass.
		invalidateAll();
	}

	public static FragmentContributionConfirmationBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Passes no DataBindingComponent to the inflated binding.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_contribution_confirmation, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is bound here, so a pass only clears the flag.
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
