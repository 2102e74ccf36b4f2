/*
 * Maps the three views of fragment_bill_pay_list into final fields once, at construction, and
 * keeps one dirty flag because the layout binds no expressions. Construction runs mapBindings,
 * stores the views, tags the root with this binding and calls invalidateAll. The first pass that
 * follows does nothing but reset the flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the menu, the cancel-mode layout and the payment list of the bill pay list screen.
 */
public final class FragmentBillPayListBinding extends ViewDataBinding {

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
	 * three ids need an array of four.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final com.zenrador.fismobile.view.menu.HorizontalMenuView menuView;
	public final LinearLayout layout;
	public final RecyclerView recyclerView;
	/**
	 * Holds -1 until construction ends, 1 after invalidateAll and 0 after executeBindings.
	 * hasPendingBindings reports any nonzero value as pending.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.menu_view, 1);
		VIEW_IDS.put(R.id.layout, 2);
		VIEW_IDS.put(R.id.recycler_view, 3);
	}

	public FragmentBillPayListBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentBillPayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.menuView = (com.zenrador.fismobile.view.menu.HorizontalMenuView) bindings[1];
		this.layout = (LinearLayout) bindings[2];
		this.recyclerView = (RecyclerView) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding find this object again from the root view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentBillPayListBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// A null component makes DataBindingUtil use the default DataBindingComponent.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_bill_pay_list, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The layout has no variables, so every id is reported as not handled.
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
