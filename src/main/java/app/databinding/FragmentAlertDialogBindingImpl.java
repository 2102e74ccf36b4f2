/*
 * Fills the five fields of FragmentAlertDialogBinding from a six-slot array built by mapBindings,
 * with slot 0 as the root and slots 1 to 5 following VIEW_IDS. It binds no variables.
 * invalidateAll raises the single dirty flag and schedules a rebind, and executeBindings lowers it
 * without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds fragment_alert_dialog into the fields of FragmentAlertDialogBinding. No variables are
 * bound.
 */
public final class FragmentAlertDialogBindingImpl extends FragmentAlertDialogBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Nonzero means a pass is pending; -1 covers the time before the first one.
	 */
	public long mDirtyFlags = -1L;

	static {
		// The slot numbers follow the cast order of the super call below: 1 to 3 are TextViews, 4
		// is a plain View and 5 is the LinearLayout of actions.
		VIEW_IDS.put(R.id.title, 1);
		VIEW_IDS.put(R.id.description, 2);
		VIEW_IDS.put(R.id.warnings, 3);
		VIEW_IDS.put(R.id.spacer, 4);
		VIEW_IDS.put(R.id.actions, 5);
	}

	public FragmentAlertDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
				(TextView) bindings[3], (View) bindings[4], (LinearLayout) bindings[5]);
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root so DataBindingUtil can return this binding for the view.
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty so the first frame runs a pass.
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
