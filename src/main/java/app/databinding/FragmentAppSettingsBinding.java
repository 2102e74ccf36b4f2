/*
 * Binds the app settings layout, resolving its single RecyclerView from slot 1 of a two-slot array
 * whose slot 0 is the root. This class offers bind on an existing view, not inflate;
 * DataBindingUtil.bind returns the binding already tagged on that view or creates one. No
 * variables are bound, so a pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the list of app settings actions. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentAppSettingsBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * -1 until the first pass, 1 after invalidateAll, 0 after executeBindings.
	 */
	public long mDirtyFlags = -1L;
	public final RecyclerView recyclerView;

	static {
		VIEW_IDS.put(R.id.recycler_view, 1);
	}

	public FragmentAppSettingsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private FragmentAppSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.recyclerView = (RecyclerView) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		// A later bind on the same view finds this tag, so it gets this instance back instead of a
		// new one.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentAppSettingsBinding bind(View view) {
		return DataBindingUtil.bind(view, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns false for every id, so no variable of any kind is accepted.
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
