/*
 * Binds the contributions card, which has no variables. Eight views are located by id into slots 1
 * to 8, the base receives only the root, and executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

public final class ContributionsBinding extends BaseContributionsBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.textView13, 1);
		VIEW_IDS.put(R.id.contributions_amount, 2);
		VIEW_IDS.put(R.id.contribution_progress, 3);
		VIEW_IDS.put(R.id.can_contribute_amount, 4);
		VIEW_IDS.put(R.id.irs_limit_amount, 5);
		VIEW_IDS.put(R.id.textView23, 6);
		VIEW_IDS.put(R.id.contributionModeSwitcher, 7);
		VIEW_IDS.put(R.id.textView24, 8);
	}

	public ContributionsBinding(View root, DataBindingComponent bindingComponent) {
		// Nine slots: slot 0 is the root layout, found by its binding tag, and the constructor
		// then clears that tag.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private ContributionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Replaces the initial all-ones flag value with bit 0 and schedules a pass that clears it.
		invalidateAll();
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

	/**
	 * Returns false for every field, since no observable field is watched.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
