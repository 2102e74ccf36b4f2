/*
 * Fills the request card base binding from the mapped layout: slot 1 becomes the grid and slot 2
 * the loading view. The root's tag is cleared, and the binding is registered on the root and
 * marked for one pass. There are no variables and no observed fields, so each pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Concrete binding for the request card screen. It looks up the views its base holds and binds no
 * variables.
 */
public final class FragmentRequestCardBindingImpl extends FragmentRequestCardBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.card_grid, 1);
		VIEW_IDS.put(R.id.loading_indicator, 2);
	}

	public FragmentRequestCardBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentRequestCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts must match the view types in the layout; a mismatch fails here with a
		// ClassCastException when the binding is built.
		super(bindingComponent, root, (com.zenrador.fismobile.view.GridSelectableView) bindings[1], (com.zenrador.fismobile.view.AnimatedLoadingView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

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

	/**
	 * Sets the flag to 1 and asks the base to schedule a pass, which then clears it.
	 */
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
