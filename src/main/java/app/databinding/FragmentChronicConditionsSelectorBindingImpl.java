/*
 * Looks up the grid and the skip button of fragment_chronic_conditions_selector and hands them to
 * the abstract parent, which stores them as its final fields. The constructor then tags the root
 * with this binding and marks a first pass. After that the dirty flag moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Binds the chronic conditions prompt layout. It takes no variables, so each pass only clears the
 * flag.
 */
public final class FragmentChronicConditionsSelectorBindingImpl extends FragmentChronicConditionsSelectorBinding {

	/**
	 * Slot 1 is the grid and slot 2 is the skip button, matching the casts below. Slot 0 is the
	 * root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.conditions_grid, 1);
		VIEW_IDS.put(R.id.skip_button, 2);
	}

	public FragmentChronicConditionsSelectorBindingImpl(View root, DataBindingComponent bindingComponent) {
		// Array size 3: two ids plus the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentChronicConditionsSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts run before the parent constructor, so a view with id conditions_grid that is
		// not a GridSelectableView fails here.
		super(bindingComponent, root, (com.zenrador.fismobile.view.GridSelectableView) bindings[1], (Button) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
	public final boolean setVariable(int variableId, Object variable) {
		// No variables are handled, so every id returns false.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
