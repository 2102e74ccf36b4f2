package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binding for the online repayment payment screen. The layout has only its root so far and no
 * variables.
 */
public final class FragmentNorveLioPayBinding extends ViewDataBinding {

	public long mDirtyFlags = -1L;

	public FragmentNorveLioPayBinding(View root, DataBindingComponent bindingComponent) {
		// Size 1 with no id map means only slot 0, the root, is filled.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private FragmentNorveLioPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares no observed local fields, which is why onFieldChange can return false.
		super(bindingComponent, root, 0);
		((android.widget.ScrollView) bindings[0]).setTag(null);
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
