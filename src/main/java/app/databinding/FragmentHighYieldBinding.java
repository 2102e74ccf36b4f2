/*
 * Binds the high yield layout by mapping eleven views into slots 1 to 11 and passing them, cast,
 * to the HighYieldFragmentBinding constructor in slot order. The casts follow the layout: a
 * SwitchCompat at slot 2, LinearLayout panels at 1, 3 and 5, buttons at 4, 6, 7, 10 and 11, and
 * text views at 8 and 9. Construction then clears the root's tag, tags the root with this binding
 * and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds the views of the fragment_high_yield layout into the HighYieldFragmentBinding fields. No
 * variables are bound, so each pass only clears the flag.
 */
public final class FragmentHighYieldBinding extends HighYieldFragmentBinding {

	/**
	 * For example, R.id.fsa_panel_button maps to 7, so bindings[7] is cast to Button and passed as
	 * the seventh view argument.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.container, 1);
		VIEW_IDS.put(R.id.toggle, 2);
		VIEW_IDS.put(R.id.hsa_panel, 3);
		VIEW_IDS.put(R.id.hsa_button, 4);
		VIEW_IDS.put(R.id.fsa_panel, 5);
		VIEW_IDS.put(R.id.fsa_button, 6);
		VIEW_IDS.put(R.id.fsa_panel_button, 7);
		VIEW_IDS.put(R.id.interest_text, 8);
		VIEW_IDS.put(R.id.disclosure_text, 9);
		VIEW_IDS.put(R.id.details_button, 10);
		VIEW_IDS.put(R.id.learn_more_button, 11);
	}

	public FragmentHighYieldBinding(View root, DataBindingComponent bindingComponent) {
		// Size 12 covers slot 0 for the root plus slots 1 to 11.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
	}

	private FragmentHighYieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// If a slot holds a different view type than its cast, a ClassCastException is thrown
		// during construction.
		super(bindingComponent, root, (LinearLayout) bindings[1], (SwitchCompat) bindings[2],
				(LinearLayout) bindings[3], (Button) bindings[4], (LinearLayout) bindings[5],
				(Button) bindings[6], (Button) bindings[7], (TextView) bindings[8],
				(TextView) bindings[9], (Button) bindings[10], (Button) bindings[11]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the first pass.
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

	/**
	 * Only the flag read is inside the lock. Returning false after the lock is released gives the
	 * same result as returning it inside.
	 */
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
