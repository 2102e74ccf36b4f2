/*
 * Binds the eligible expenses layout. mapBindings collects the views by id, and the private
 * constructor passes them, cast to their types, to the EligibleExpensesBinding constructor.
 * VIEW_IDS decides which array slot each view lands in, so the slot numbers and the argument order
 * in the private constructor must agree. mDirtyFlags starts with all bits set, invalidateAll sets
 * it to 1, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.PlanSpinner;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.SearchEditText;

/**
 * Binds the eligible expenses layout. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentEligibleExpensesBinding extends EligibleExpensesBinding {

	/**
	 * For example, R.id.spinner maps to 4, so bindings[4] is cast to Spinner and passed as the
	 * fourth view argument.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.plan_filter_container, 1);
		VIEW_IDS.put(R.id.plan_label, 2);
		VIEW_IDS.put(R.id.plan_spinner, 3);
		VIEW_IDS.put(R.id.spinner, 4);
		VIEW_IDS.put(R.id.click_target, 5);
		VIEW_IDS.put(R.id.search_view, 6);
		VIEW_IDS.put(R.id.filter_first, 7);
		VIEW_IDS.put(R.id.filter_second, 8);
		VIEW_IDS.put(R.id.filter_third, 9);
		VIEW_IDS.put(R.id.filter_fourth, 10);
		VIEW_IDS.put(R.id.content_layout, 11);
		VIEW_IDS.put(R.id.recycler_view, 12);
		VIEW_IDS.put(R.id.empty_text, 13);
		VIEW_IDS.put(R.id.empty_message, 14);
	}

	public FragmentEligibleExpensesBinding(View root, DataBindingComponent bindingComponent) {
		// Size 15 covers slot 0 for the root plus slots 1 to 14.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
	}

	private FragmentEligibleExpensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// If a slot holds a view of a different type than its cast, a ClassCastException is thrown
		// here during construction. Slot 5 is cast only to View, so any view type is accepted
		// there.
		super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2],
				(PlanSpinner) bindings[3], (Spinner) bindings[4], (View) bindings[5],
				(SearchEditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
				(TextView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11],
				(RecyclerView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and schedules the first pass.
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

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
