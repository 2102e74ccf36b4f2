/*
 * Builds a message-setting item binding. It maps the root, tl_view and gs_view, then passes the
 * titled layout and the selectable grid to the MessageSettingItemBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binds the layout for one message setting. It takes no variables, so each pass only clears the
 * flag.
 */
public final class FragmentMessageSettingItemBinding extends MessageSettingItemBinding {

	/**
	 * tl_view takes slot 1 and gs_view slot 2, after the root at slot 0, which matches the three
	 * slots passed to mapBindings.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.tl_view, 1);
		VIEW_IDS.put(R.id.gs_view, 2);
	}

	public FragmentMessageSettingItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentMessageSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TitledLinearLayout) bindings[1], (GridSelectableView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on the root under R.id.dataBinding, so DataBindingUtil.getBinding on
		// that view returns it.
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

	/**
	 * True from construction until the first executeBindings, because invalidateAll sets the flag
	 * to 1 and the pass resets it to 0.
	 */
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
