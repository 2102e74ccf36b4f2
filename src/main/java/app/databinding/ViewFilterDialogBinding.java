/*
 * Exposes the filter dialog's option list and its Clear and Done texts as final fields for callers
 * to fill and wire. The constructor maps the three views by id, stores them, tags the root with
 * this binding and queues a pass. executeBindings writes nothing to them, so all content comes
 * from outside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the filter dialog body: the list of filter groups and the Clear and Done texts. No
 * variables are bound.
 */
public final class ViewFilterDialogBinding extends ViewDataBinding {

	/**
	 * Ids map to slots 1 to 3 behind the root at 0, so mapBindings fills a four-entry array.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * All bits start set; the constructor's invalidateAll lowers it to 1.
	 */
	public long mDirtyFlags = -1L;
	public final RecyclerView filterDialogOptions;
	public final TextView filterDialogClear;
	public final TextView filterDialogDone;

	static {
		VIEW_IDS.put(R.id.filter_dialog_options, 1);
		VIEW_IDS.put(R.id.filter_dialog_clear, 2);
		VIEW_IDS.put(R.id.filter_dialog_done, 3);
	}

	public ViewFilterDialogBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private ViewFilterDialogBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		// Each cast must match the view type in the layout, or construction throws
		// ClassCastException.
		this.filterDialogOptions = (RecyclerView) bindings[1];
		this.filterDialogClear = (TextView) bindings[2];
		this.filterDialogDone = (TextView) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable is recognised.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only clears the flag; the list and texts keep whatever callers put in them.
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
