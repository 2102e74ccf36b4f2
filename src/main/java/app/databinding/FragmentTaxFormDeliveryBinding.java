/*
 * Binds the tax form delivery layout to one grid of selectable delivery buttons, a custom view
 * from another package. The view is found through mapBindings by R.id.grid_buttons into slot 1 and
 * cast to that type, so a layout whose view with that id has another class fails with
 * ClassCastException at construction. The binding tags the root, marks itself dirty and registers
 * no observables; each pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the delivery type grid of the tax form delivery screen.
 */
public final class FragmentTaxFormDeliveryBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final com.zenrador.fismobile.view.GridSelectableView gridButtons;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.grid_buttons, 1);
	}

	public FragmentTaxFormDeliveryBinding(View root, DataBindingComponent bindingComponent) {
		// Two slots: index 0 for the outer LinearLayout and index 1 for the grid.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private FragmentTaxFormDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.gridButtons = (com.zenrador.fismobile.view.GridSelectableView) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentTaxFormDeliveryBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Honors the given parent and attachToRoot, unlike the statements binding's one-argument
		// inflate.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_tax_form_delivery, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is read from viewModel here, so a rebind leaves the grid as it is.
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
