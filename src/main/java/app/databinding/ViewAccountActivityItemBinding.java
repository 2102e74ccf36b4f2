package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

/**
 * Binds the views of the view_account_activity_item layout into the ItemAccountActivityBinding
 * fields, and shows the bound item's provider (or description) and status.
 */
public final class ViewAccountActivityItemBinding extends ItemAccountActivityBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.checkbox, 1);
		VIEW_IDS.put(R.id.amount, 2);
		VIEW_IDS.put(R.id.activity_description, 3);
		VIEW_IDS.put(R.id.activity_status, 4);
	}

	/** The item's provider (or its description) and its status. */
	private final TextView description;
	private final TextView status;
	/** The item the texts show. */
	private Object boundItem;

	public ViewAccountActivityItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private ViewAccountActivityItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (CheckBox) bindings[1], (TextView) bindings[2]);
		description = (TextView) bindings[3];
		status = (TextView) bindings[4];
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
		boundItem = item;
		if (item instanceof AccountActivityItem) {
			AccountActivityItem activity = (AccountActivityItem) item;
			description.setText(activity.getProviderName() != null ? activity.getProviderName() : activity.getDescription());
			status.setText(activity.getStatusDescription());
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// The adapter sets the item field itself: a row bound again to another item rebinds.
		return item != boundItem;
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
