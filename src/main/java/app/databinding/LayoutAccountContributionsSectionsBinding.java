/*
 * Looks up the five views of the account contributions sections from one or more root views and
 * keeps them as fields. View ids map to fixed slots in a bindings array; the constructor casts
 * each slot, clears the root's layout tag, tags the roots with this binding and marks it dirty.
 * With no variables or observed fields, a pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.views.ContributionByYearView;
import app.views.ContributionPerPayCheckView;
import app.views.PendingContributionsView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the account contributions sections: the pending contributions, the current and previous
 * year summaries, the per pay period notice and amounts. No variables are bound.
 */
public final class LayoutAccountContributionsSectionsBinding extends ViewDataBinding {

	/**
	 * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so the ids take
	 * 1 to 5 and the size passed below is 6.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.pending_contributions, 1);
		VIEW_IDS.put(R.id.current_year_view, 2);
		VIEW_IDS.put(R.id.previous_year_view, 3);
		VIEW_IDS.put(R.id.per_pay_period_notice, 4);
		VIEW_IDS.put(R.id.per_pay_check_view, 5);
	}

	/**
	 * Starts at -1 (all bits set) and becomes 1 in the constructor's invalidateAll; any nonzero
	 * value means a pass is pending.
	 */
	public long mDirtyFlags = -1L;
	public final PendingContributionsView pendingContributions;
	public final ContributionByYearView currentYearView;
	public final ContributionByYearView previousYearView;
	public final TextView perPayPeriodNotice;
	public final ContributionPerPayCheckView perPayCheckView;

	public LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, VIEW_IDS));
	}

	private LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots,
			Object[] bindings) {
		super(bindingComponent, roots[0], 0);
		this.pendingContributions = (PendingContributionsView) bindings[1];
		this.currentYearView = (ContributionByYearView) bindings[2];
		this.previousYearView = (ContributionByYearView) bindings[3];
		this.perPayPeriodNotice = (TextView) bindings[4];
		this.perPayCheckView = (ContributionPerPayCheckView) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		// Tags each view in roots with this binding, so a lookup from any of them finds it.
		setRootTag(roots);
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
