/*
 * Binds the statement delivery confirmation layout to a single message text view. The public
 * constructor maps the inflated views into an array by id. The private one picks out the message
 * view, tags the root with this binding and marks everything dirty so a first pass is scheduled.
 * No observables are registered and executeBindings only zeroes the dirty flags, so a binding pass
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the message text of the statement delivery confirmation.
 */
public final class FragmentStatementDeliveryConfirmationBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	/**
	 * Stores the model and schedules a rebind without setting any dirty bit; the pass that follows
	 * only clears flags.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final TextView message;
	public long mDirtyFlags = -1L;

	static {
		// Slot 1 of the mapped array receives the view whose id is R.id.message; slot 0 is filled
		// separately and cast to LinearLayout in the constructor.
		VIEW_IDS.put(R.id.message, 1);
	}

	public FragmentStatementDeliveryConfirmationBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private FragmentStatementDeliveryConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.message = (TextView) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding(root) return this instance.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentStatementDeliveryConfirmationBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_statement_delivery_confirmation, root, attachToRoot, null);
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
