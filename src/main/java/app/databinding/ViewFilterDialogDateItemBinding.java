/*
 * Exposes a date filter row's four views as final fields: the text container, the arrow box, the
 * date text and the picker. The constructor maps them by id behind the root, stores them, tags the
 * root and queues a pass. executeBindings writes nothing, so the date text and which parts show
 * are left to callers.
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
 * Holds a date filter row: the labelled container, the arrowed box with the date text, and the
 * date picker below. No variables are bound.
 */
public final class ViewFilterDialogDateItemBinding extends ViewDataBinding {

	/**
	 * Slots 1 to 4 follow the root at 0, so mapBindings fills five entries.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * All bits set at first; after the constructor's invalidateAll it holds 1.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout filterDialogItemDateTextContainer;
	public final LinearLayout filterDialogItemDateTextArrow;
	public final TextView filterDialogItemDateText;
	public final LinearLayout filterDialogItemDatePicker;

	static {
		VIEW_IDS.put(R.id.filter_dialog_item_date_text_container, 1);
		VIEW_IDS.put(R.id.filter_dialog_item_date_text_arrow, 2);
		VIEW_IDS.put(R.id.filter_dialog_item_date_text, 3);
		VIEW_IDS.put(R.id.filter_dialog_item_date_picker, 4);
	}

	public ViewFilterDialogDateItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private ViewFilterDialogDateItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.filterDialogItemDateTextContainer = (LinearLayout) bindings[1];
		this.filterDialogItemDateTextArrow = (LinearLayout) bindings[2];
		// The date text must be a TextView; the other three slots must be LinearLayouts, or the
		// casts throw.
		this.filterDialogItemDateText = (TextView) bindings[3];
		this.filterDialogItemDatePicker = (LinearLayout) bindings[4];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables exist, so every id is refused.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only resets the flag and leaves all four views untouched.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				// True until a pass has run since the last invalidation.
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
