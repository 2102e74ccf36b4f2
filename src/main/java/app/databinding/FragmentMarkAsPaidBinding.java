/*
 * Builds the mark-as-paid binding by taking the toolbar and the selectable grid out of the mapped
 * views. Nothing is bound or observed, so each pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

/**
 * Holds the mark-as-paid screen's titled header and the grid of answers.
 */
public final class FragmentMarkAsPaidBinding extends ViewDataBinding {

	/**
	 * Gives titled_layout slot 1 and grid slot 2. Slot 0 is the root, which is why mapBindings
	 * below asks for three slots.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Toolbar titledLayout;
	public final GridSelectableView grid;

	static {
		VIEW_IDS.put(R.id.titled_layout, 1);
		VIEW_IDS.put(R.id.grid, 2);
	}

	public FragmentMarkAsPaidBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentMarkAsPaidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.titledLayout = (Toolbar) bindings[1];
		this.grid = (GridSelectableView) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root so the binding can later be fetched from the view.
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

	/**
	 * Reads the flag under the lock. Returning false after the lock is released gives the same
	 * answer as the other bindings.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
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
