/*
 * Binds the account home layout by passing its four tagged views to the HomeContentBinding
 * constructor, which keeps them as fields: the alerts container, the alert count, the alerts list
 * and the empty container. No variables are bound. The binding keeps a single dirty flag, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

import com.flexsave.fismobile.R;

/**
 * Binds the views of the fragment_home_account layout into the HomeContentBinding fields. No
 * variables are bound, so each pass only clears the flag.
 */
public final class FragmentHomeAccountBinding extends HomeContentBinding {

	/**
	 * These index numbers must match the indices cast in the private constructor. Index 0 is the
	 * root layout.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * All bits are set until the constructor's invalidateAll sets it to 1.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.alerts_container, 1);
		VIEW_IDS.put(R.id.alert_count, 2);
		VIEW_IDS.put(R.id.alerts_list, 3);
		VIEW_IDS.put(R.id.empty_container, 4);
	}

	public FragmentHomeAccountBinding(View root, DataBindingComponent bindingComponent) {
		// Five slots: the root at index 0 and the four ids of VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private FragmentHomeAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view's type in the layout, or construction throws
		// ClassCastException.
		super(bindingComponent, root, (LinearLayout) bindings[1], (MinHeightEqualWidthTextView) bindings[2],
				(RecyclerView) bindings[3], (LinearLayout) bindings[4]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the first pass.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is refused.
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
		// Here the return sits outside the synchronized block. The result is the same as in the
		// sibling bindings.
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
