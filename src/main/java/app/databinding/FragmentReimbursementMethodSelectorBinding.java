/*
 * Looks up the titled container, the selectable method grid, the advanced deposit notice and the
 * submit and skip buttons of the reimbursement method layout, and exposes them as final fields. No
 * data flows through the binding: there are no variables and no observed fields, and passes only
 * clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the reimbursement method step: the titled layout, the method selector, the advanced deposit
 * notice and the submit and skip buttons. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentReimbursementMethodSelectorBinding extends ViewDataBinding {

	/**
	 * Slots 1 to 5 follow declaration order; with the root at slot 0, the array has 6 entries.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * -1 sets every bit, so the binding is pending from construction until its first pass.
	 */
	public long mDirtyFlags = -1L;
	public final TitledLinearLayout titledLayout;
	public final GridSelectableView itemSelectedView;
	public final TextView advancedDepositNotifierView;
	public final Button submitButton;
	public final Button skipButton;

	static {
		VIEW_IDS.put(R.id.titled_layout, 1);
		VIEW_IDS.put(R.id.item_selected_view, 2);
		VIEW_IDS.put(R.id.advanced_deposit_notifier_view, 3);
		VIEW_IDS.put(R.id.submit_button, 4);
		VIEW_IDS.put(R.id.skip_button, 5);
	}

	public FragmentReimbursementMethodSelectorBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentReimbursementMethodSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.titledLayout = (TitledLinearLayout) bindings[1];
		this.itemSelectedView = (GridSelectableView) bindings[2];
		this.advancedDepositNotifierView = (TextView) bindings[3];
		this.submitButton = (Button) bindings[4];
		this.skipButton = (Button) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Inflates fragment_reimbursement_method_selector through DataBindingUtil with no binding
	 * component and returns the binding the library creates for that layout; attachToRoot decides
	 * whether the new view is added to root.
	 */
	public static FragmentReimbursementMethodSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_method_selector, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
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
