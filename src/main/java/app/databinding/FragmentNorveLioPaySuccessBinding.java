/*
 * Fills the amount, confirmation and done views of FragmentOnlineRepaymentPaySuccessBinding from a
 * four-slot mapBindings array. It then runs a dirty-flag cycle: invalidateAll marks one pass,
 * requestRebind schedules it, and executeBindings clears the flag without writing to any view, so
 * this class never displays the form set on the base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Concrete binding for the repayment success screen. It looks up the views its base holds and
 * binds no variables.
 */
public final class FragmentNorveLioPaySuccessBinding extends FragmentOnlineRepaymentPaySuccessBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.txt_amount, 1);
		VIEW_IDS.put(R.id.txt_confirmation, 2);
		VIEW_IDS.put(R.id.btn_done, 3);
	}

	public FragmentNorveLioPaySuccessBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentNorveLioPaySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 1 to 3 follow VIEW_IDS, so reordering either the map or these casts puts the wrong
		// view in a field or fails the cast.
		super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Called last so the flag is 1 once the object is built. hasPendingBindings then reports
		// true until the first pass runs.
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
