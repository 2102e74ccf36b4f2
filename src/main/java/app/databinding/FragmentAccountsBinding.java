/*
 * Fills the AccountsContentBinding fields from fragment_accounts: the tab strip, the pager, the
 * overlay and the floating menu. The menu is a nested LayoutHsaFsaBubblesIconBinding built over
 * slot 4. Each state call this class overrides is passed on to that nested binding too, so a
 * rebind, an invalidation or a pending check covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.flexsave.fismobile.R;

/**
 * Builds AccountsContentBinding from the fragment_accounts layout. No variables are bound.
 */
public final class FragmentAccountsBinding extends AccountsContentBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.tab_layout, 1);
		VIEW_IDS.put(R.id.view_pager, 2);
		VIEW_IDS.put(R.id.overlay, 3);
		VIEW_IDS.put(R.id.fab_menu, 4);
	}

	public FragmentAccountsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
				VIEW_IDS));
	}

	private FragmentAccountsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager) bindings[2],
				(FrameLayout) bindings[3],
				new LayoutHsaFsaBubblesIconBinding((View) bindings[4], bindingComponent));
		((FrameLayout) bindings[0]).setTag(null);
		// Registers fabMenu as an included binding of this one.
		setContainedBinding(this.fabMenu);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The nested binding gets the same lifecycle owner as this one.
		fabMenu.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Runs the nested binding's pending work in the same pass as this one's.
		executeBindingsOn(fabMenu);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Once this binding is clean, pending work depends on the nested menu alone.
		return fabMenu.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// The child is invalidated first, so the next pass redraws both.
		fabMenu.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
