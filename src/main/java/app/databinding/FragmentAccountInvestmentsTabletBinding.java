/*
 * Builds the same FragmentInvestmentsBinding as the phone variant, from the tablet layout. It uses
 * the same eleven ids and slot numbers. mapBindings returns twelve slots, and the private
 * constructor casts slots 1 to 11 into the superclass in that fixed order. A single dirty flag
 * records pending work, which invalidateAll sets and executeBindings clears. No views are updated
 * by the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingView;

import chartviews.PieChart;

/**
 * Builds FragmentInvestmentsBinding from the fragment_account_investments layout (sw600dp
 * variant). No variables are bound.
 */
public final class FragmentAccountInvestmentsTabletBinding extends FragmentInvestmentsBinding {

	/**
	 * This must match the id and slot order of the phone layout's class, because both feed the
	 * same super constructor.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.nested_account_details_scroll_parent, 1);
		VIEW_IDS.put(R.id.portfolio_balance, 2);
		VIEW_IDS.put(R.id.loading_indicator, 3);
		VIEW_IDS.put(R.id.investments_chart_layout, 4);
		VIEW_IDS.put(R.id.investments_chart, 5);
		VIEW_IDS.put(R.id.devenir_layout, 6);
		VIEW_IDS.put(R.id.devenir_button, 7);
		VIEW_IDS.put(R.id.devenir_info_button, 8);
		VIEW_IDS.put(R.id.investments_section, 9);
		VIEW_IDS.put(R.id.pending_transfers_layout, 10);
		VIEW_IDS.put(R.id.pending_transfers_list, 11);
	}

	public FragmentAccountInvestmentsTabletBinding(View root,
			DataBindingComponent bindingComponent) {
		// Slot 0 is the root view, and slots 1 to 11 follow VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null,
				VIEW_IDS));
	}

	private FragmentAccountInvestmentsTabletBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// A view in the tablet layout whose type differs from its cast here would make
		// construction throw a ClassCastException.
		super(bindingComponent, root, (NestedScrollView) bindings[1], (TextView) bindings[2],
				(AnimatedLoadingView) bindings[3], (FrameLayout) bindings[4], (PieChart) bindings[5],
				(LinearLayout) bindings[6], (Button) bindings[7], (ImageView) bindings[8],
				(LinearLayout) bindings[9], (LinearLayout) bindings[10],
				(RecyclerView) bindings[11]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Leaves the binding dirty until the scheduled executeBindings runs.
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
			// The flag is nonzero from construction or invalidateAll until executeBindings runs.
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
