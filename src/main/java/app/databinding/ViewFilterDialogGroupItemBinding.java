/*
 * Exposes a filter group row's header, title, arrow and nested child list as final fields. The
 * constructor maps the four views by id behind the root, stores them, tags the root with this
 * binding and queues a first pass. No pass writes to them, so the title, the arrow and the child
 * list's content are left to callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds a filter group row: the header with its title and arrow, and the nested list of the
 * group's items. No variables are bound.
 */
public final class ViewFilterDialogGroupItemBinding extends ViewDataBinding {

	/**
	 * Slots 1 to 4 follow the root at 0, so the mapped array has five entries.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Begins with every bit set; the constructor's invalidateAll reduces it to 1.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout filterDialogGroupItem;
	public final TextView filterDialogGroupItemTitle;
	public final ImageView filterDialogGroupItemArrow;
	public final RecyclerView filterDialogGroupItemChildren;

	static {
		VIEW_IDS.put(R.id.filter_dialog_group_item, 1);
		VIEW_IDS.put(R.id.filter_dialog_group_item_title, 2);
		VIEW_IDS.put(R.id.filter_dialog_group_item_arrow, 3);
		VIEW_IDS.put(R.id.filter_dialog_group_item_children, 4);
	}

	public ViewFilterDialogGroupItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private ViewFilterDialogGroupItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.filterDialogGroupItem = (LinearLayout) bindings[1];
		this.filterDialogGroupItemTitle = (TextView) bindings[2];
		// The arrow must be an ImageView and the children view a RecyclerView, or construction
		// throws ClassCastException.
		this.filterDialogGroupItemArrow = (ImageView) bindings[3];
		this.filterDialogGroupItemChildren = (RecyclerView) bindings[4];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Rejects every variable id.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only clears the flag; none of the four views is written.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				// Any set bit means a pass is still owed.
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
