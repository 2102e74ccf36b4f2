/*
 * Binds a side-menu child row by exposing its title TextView. The library fills a two-slot array:
 * slot 0 holds the tagged root and slot 1 the view found through VIEW_IDS, and the constructor
 * stores slot 1 as the title. Binding passes only set and clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds a side-menu child row: its title. No variables are bound.
 */
public final class ViewSideMenuChildBinding extends ViewDataBinding {

	/**
	 * Maps a layout id to its slot in the bindings array; the title goes to slot 1 because slot 0
	 * is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView sideMenuChildTitle;

	static {
		VIEW_IDS.put(R.id.side_menu_child_title, 1);
	}

	public ViewSideMenuChildBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private ViewSideMenuChildBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.sideMenuChildTitle = (TextView) bindings[1];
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
		// requestRebind schedules executeBindings for later rather than running it now, so several
		// invalidations can share one pass.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
