/*
 * Creates the alerts include binding from a layout whose root arrives as a view array. The library
 * maps the array into two slots: slot 0 is the tagged root and slot 1 the alerts count view found
 * by id. Slot 1 is passed up to AlertsIncludeBinding. Binding passes only toggle the dirty bit.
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
 * Builds AlertsIncludeBinding from the view_user_alerts_count layout, whose root comes in a view
 * array. No variables are bound.
 */
public final class ViewUserAlertsCountBinding extends AlertsIncludeBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.alerts_count_view, 1);
	}

	public ViewUserAlertsCountBinding(DataBindingComponent bindingComponent, View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null,
				VIEW_IDS));
	}

	private ViewUserAlertsCountBinding(DataBindingComponent bindingComponent, View[] roots,
			Object[] bindings) {
		// Only the first root goes to the parent, and the cast to UserAlertsCountView fails if the
		// layout's alerts_count_view is another type.
		super(bindingComponent, roots[0], (com.zenrador.fismobile.view.UserAlertsCountView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		// setRootTag tags each view in the array with this binding, not just the first.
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
