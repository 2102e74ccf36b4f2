/*
 * Wraps an inflated text filter row and exposes its container and input field as fields. Views are
 * gathered once in the constructor by id. After that the binding only tracks a dirty flag, and
 * each rebind resets it to zero since no data feeds these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds a text filter row: the labelled container and the input inside it. No variables are bound.
 */
public final class ViewFilterDialogTextItemBinding extends ViewDataBinding {

	/**
	 * Slot numbers used by mapBindings: the container lands in bindings[1] and the input in
	 * bindings[2], while the root takes bindings[0].
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout filterDialogItemTextContainer;
	public final EditText filterDialogItemTextInput;

	static {
		VIEW_IDS.put(R.id.filter_dialog_item_text_container, 1);
		VIEW_IDS.put(R.id.filter_dialog_item_text_input, 2);
	}

	public ViewFilterDialogTextItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private ViewFilterDialogTextItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.filterDialogItemTextContainer = (LinearLayout) bindings[1];
		this.filterDialogItemTextInput = (EditText) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		// Storing the binding under R.id.dataBinding on the root lets it be fetched again from
		// that view; the root's own layout tag was cleared just before.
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
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
