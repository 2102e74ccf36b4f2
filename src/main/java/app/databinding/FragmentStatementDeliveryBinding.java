/*
 * Maps the statement delivery layout's delivery grid into slot 1 of a two-slot array and keeps it
 * as a final field. Beside it sits a viewModel field of type Object, set through setViewModel. The
 * dirty flag goes to 1 through invalidateAll and back to 0 in executeBindings; neither step reads
 * viewModel or changes the grid.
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
 * Holds the delivery type grid of the statement delivery screen.
 */
public final class FragmentStatementDeliveryBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	/**
	 * Stores the model and requests a pass without setting a flag bit. setVariable refuses every
	 * id, so this method or the public field is the only way in.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final com.zenrador.fismobile.view.GridSelectableView deliveryGrid;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.delivery_grid, 1);
	}

	public FragmentStatementDeliveryBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private FragmentStatementDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		// The cast requires the delivery_grid view to be a GridSelectableView; another type fails
		// here with ClassCastException.
		this.deliveryGrid = (com.zenrador.fismobile.view.GridSelectableView) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentStatementDeliveryBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Inflates fragment_statement_delivery with no binding component; the generic result is
		// cast to this class.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_statement_delivery, root, attachToRoot, null);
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
