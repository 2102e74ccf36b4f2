/*
 * Converts an inflated auto payment preferences layout into AutoPaymentBinding. mapBindings places
 * the root and five id-mapped views, the radio group, two radio buttons, save and cancel, in six
 * slots. The constructor passes those five views to the superclass in order and links the root to
 * this binding. A dirty flag marks pending work between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Builds AutoPaymentBinding from the fragment_account_preferences_auto_payment layout. No
 * variables are bound.
 */
public final class FragmentAccountPreferencesAutoPaymentBinding extends AutoPaymentBinding {

	/**
	 * Slot numbers set the order in which the views are passed to AutoPaymentBinding.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.radio_group, 1);
		VIEW_IDS.put(R.id.crossover_radio, 2);
		VIEW_IDS.put(R.id.other_radio, 3);
		VIEW_IDS.put(R.id.save_button, 4);
		VIEW_IDS.put(R.id.cancel_button, 5);
	}

	public FragmentAccountPreferencesAutoPaymentBinding(View root,
			DataBindingComponent bindingComponent) {
		// Six slots hold the root plus five mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
				VIEW_IDS));
	}

	private FragmentAccountPreferencesAutoPaymentBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The two radio buttons go in as slots 2 and 3, after their group, and the casts must
		// match the layout.
		super(bindingComponent, root, (RadioGroup) bindings[1], (RadioButton) bindings[2],
				(RadioButton) bindings[3], (Button) bindings[4], (Button) bindings[5]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Starts dirty, so hasPendingBindings is true until the first executeBindings.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Resets the flag only, since nothing is bound.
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
