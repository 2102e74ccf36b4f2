/*
 * Binds savings_selection_fragment and exposes its hint text and its pager. The public constructor
 * collects the root and the two id-mapped views into an array. The private constructor assigns the
 * fields from that array, tags the root and schedules a pass. The only state the passes share is
 * mDirtyFlags: set to 1 by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flexsave.fismobile.R;

/**
 * Holds the savings selection screen's helpful-hint text and its pager.
 */
public final class SavingsSelectionFragmentBinding extends ViewDataBinding {

	/**
	 * Maps helpful_hint to slot 1 and view_pager to slot 2. Slot 0 is the tagged root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView helpfulHint;
	public final ViewPager viewPager;

	static {
		VIEW_IDS.put(R.id.helpful_hint, 1);
		VIEW_IDS.put(R.id.view_pager, 2);
	}

	public SavingsSelectionFragmentBinding(View root, DataBindingComponent bindingComponent) {
		// Three slots cover indices 0 to 2. Adding a view to VIEW_IDS means raising this count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private SavingsSelectionFragmentBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.helpfulHint = (TextView) bindings[1];
		// The casts rely on the layout's view types. If the view under view_pager is not a
		// ViewPager, construction throws.
		this.viewPager = (ViewPager) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Comes last, so the scheduled pass sees both fields set.
		invalidateAll();
	}

	public static SavingsSelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Attaches to root only when attachToRoot is true. No binding component is passed.
		return DataBindingUtil.inflate(inflater, R.layout.savings_selection_fragment, root, attachToRoot,
				null);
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
		// Reached after the lock is released, and gives the same answer as returning inside it.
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
