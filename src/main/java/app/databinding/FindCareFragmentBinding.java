/*
 * Concrete binding for the find care layout that keeps the location search text and the care type
 * grid, found through mapBindings in a three-slot array. setViewModel stores a view model and
 * schedules a pass, while setVariable rejects every id and executeBindings only clears the dirty
 * flag that invalidateAll raises and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the find care screen: the location search and the care type grid. It takes no variables,
 * so each pass only clears the flag.
 */
public final class FindCareFragmentBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the reference and calls requestRebind, which schedules a binding pass; mDirtyFlags is
	 * left as it is.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	/**
	 * Slot 1 holds the location search and slot 2 the grid, with slot 0 kept for the root, which
	 * is why mapBindings is asked for 3.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	public final TextView locationSearch;
	public final com.zenrador.fismobile.view.GridSelectableView careTypeGrid;

	static {
		VIEW_IDS.put(R.id.location_search, 1);
		VIEW_IDS.put(R.id.care_type_grid, 2);
	}

	public FindCareFragmentBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FindCareFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.locationSearch = (TextView) bindings[1];
		this.careTypeGrid = (com.zenrador.fismobile.view.GridSelectableView) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		// Tagging the root lets DataBindingUtil.getBinding return this binding; invalidateAll then
		// sets the flag to 1 and schedules the first pass.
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
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
