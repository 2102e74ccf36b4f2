/*
 * Wraps an inflated menu item and exposes its image and text views as fields. The constructor
 * gathers them by id into a three-slot array, stores the binding on the root and marks it dirty.
 * Since nothing is data-bound, each rebind only sets mDirtyFlags to 0.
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
 * Holds a horizontal menu item: its icon above its title. No variables are bound.
 */
public final class ViewHorizontalMenuItemBinding extends ViewDataBinding {

	/**
	 * Slot numbers for mapBindings: the image goes to bindings[1] and the text to bindings[2],
	 * with the root in bindings[0].
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final ImageView cardsActionImage;
	public final TextView cardsActionText;

	static {
		VIEW_IDS.put(R.id.cards_action_image, 1);
		VIEW_IDS.put(R.id.cards_action_text, 2);
	}

	public ViewHorizontalMenuItemBinding(View root, DataBindingComponent bindingComponent) {
		// The count 3 must exceed the highest slot in VIEW_IDS, which is 2 here.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private ViewHorizontalMenuItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.cardsActionImage = (ImageView) bindings[1];
		this.cardsActionText = (TextView) bindings[2];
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
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
