/*
 * Turns an inflated online repayment layout into a FragmentOnlineRepaymentBinding. The public
 * constructor has mapBindings collect the views listed in VIEW_IDS into a ten-slot array, and the
 * private one casts those slots into the base fields. Construction ends with invalidateAll, so one
 * pass is pending until executeBindings clears mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Concrete binding for the online repayment screen. It looks up the views its base holds and binds
 * no variables.
 */
public final class FragmentNorveLioBinding extends FragmentOnlineRepaymentBinding {

	/**
	 * Maps each view id to its slot in the bindings array. Slots 1 to 9 follow the argument order
	 * of the super call; slot 0, the root, is not listed here.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.balance_alert_layout, 1);
		VIEW_IDS.put(R.id.bank_warning_layout, 2);
		VIEW_IDS.put(R.id.warning_text, 3);
		VIEW_IDS.put(R.id.error_view, 4);
		VIEW_IDS.put(R.id.auth_text_view, 5);
		VIEW_IDS.put(R.id.pay_button, 6);
		VIEW_IDS.put(R.id.activity_recycler, 7);
		VIEW_IDS.put(R.id.history_layout, 8);
		VIEW_IDS.put(R.id.history_recycler, 9);
	}

	public FragmentNorveLioBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
	}

	private FragmentNorveLioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view type in the layout, or this line throws
		// ClassCastException.
		super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
				(TextView) bindings[3], (View) bindings[4], (TextView) bindings[5], (Button) bindings[6],
				(RecyclerView) bindings[7], (LinearLayout) bindings[8], (RecyclerView) bindings[9]);
		((LinearLayout) bindings[0]).setTag(null);
		// Registering the binding on the root lets DataBindingUtil.getBinding find it from the
		// view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
