/*
 * Wraps an inflated account info row. The constructor looks up the row's views by id into a slot
 * array, keeps the two text views, tags the root with this binding and marks it dirty. Since no
 * variable or field is bound, a binding pass only clears the dirty flag.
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
 * Holds the label and value texts of one account info row. Nothing is bound.
 */
public final class AccountInfoRowBinding extends ViewDataBinding {

	/**
	 * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so ids
	 * start at 1.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts at -1 (every bit set), so a fresh binding reports pending work until the first pass
	 * clears it.
	 */
	public long mDirtyFlags = -1L;
	public final TextView infoField;
	public final TextView infoValue;

	static {
		VIEW_IDS.put(R.id.info_field, 1);
		VIEW_IDS.put(R.id.info_value, 2);
	}

	public AccountInfoRowBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
				VIEW_IDS));
	}

	private AccountInfoRowBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.infoField = (TextView) bindings[1];
		this.infoValue = (TextView) bindings[2];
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
