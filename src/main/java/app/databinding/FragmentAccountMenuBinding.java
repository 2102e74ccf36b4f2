/*
 * Maps an inflated account menu layout onto ExpandedMenuBinding. Six ids fill slots 1 to 6 after
 * the root: the title texts, the status, the menu button, the ViewPager2 and the expanded
 * container. The private constructor passes them to the superclass in order. inflate builds the
 * layout without a parent. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flexsave.fismobile.R;

/**
 * Builds ExpandedMenuBinding from the fragment_account_menu layout. No variables are bound.
 */
public final class FragmentAccountMenuBinding extends ExpandedMenuBinding {

	/**
	 * Slots 1 to 6 follow the super constructor's parameter order, from the menu title through to
	 * the expanded menu container.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.account_menu_title, 1);
		VIEW_IDS.put(R.id.account_title, 2);
		VIEW_IDS.put(R.id.account_status, 3);
		VIEW_IDS.put(R.id.menu_button, 4);
		VIEW_IDS.put(R.id.account_menu_pager, 5);
		VIEW_IDS.put(R.id.expanded_menu_contanier, 6);
	}

	public FragmentAccountMenuBinding(View root, DataBindingComponent bindingComponent) {
		// Seven slots hold the root plus the six mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
				VIEW_IDS));
	}

	private FragmentAccountMenuBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast must match the layout's view type, and the order must match
		// ExpandedMenuBinding's constructor.
		super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
				(TextView) bindings[3], (ImageView) bindings[4], (ViewPager2) bindings[5],
				(FrameLayout) bindings[6]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentAccountMenuBinding inflate(LayoutInflater inflater) {
		// With a null parent and attachToRoot false, the tree is returned unattached, so the
		// caller must add root.getRoot() itself.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, null, false, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only clears the flag, because no variables or expressions exist here.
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
		// Schedules a pass that clears the flag again.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
