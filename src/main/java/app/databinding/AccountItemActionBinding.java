/*
 * Fills the label and image fields of AccountActionItemBinding from an inflated
 * account_item_action view. The views are looked up by id into a slot array and handed to the
 * parent constructor, then the root is tagged with this binding and marked dirty. Binding passes
 * only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Builds AccountActionItemBinding from the account_item_action layout. No variables are bound.
 */
public final class AccountItemActionBinding extends AccountActionItemBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.account_item_action_label, 1);
		VIEW_IDS.put(R.id.account_item_action_image_label, 2);
	}

	public AccountItemActionBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
				VIEW_IDS));
	}

	private AccountItemActionBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The parent needs the views before this body runs, so the lookup happens in the public
		// constructor and its array is passed in; slot 1 is the label text and slot 2 the image.
		super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2]);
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
