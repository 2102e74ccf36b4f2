/*
 * Binds the sw720dp funding calculator layout, with nothing mapped except its root. mapBindings
 * gets size 1 and no id map, so slot 0 is the only entry. The constructor clears that
 * LinearLayout's tag, tags the root with this binding and calls invalidateAll, which leaves the
 * flag at 1 until a pass resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the root of the large tablet (sw720dp) funding calculator layout only. It takes no
 * variables, so each pass only clears the flag.
 */
public final class FragmentFundingCalculatorTablet720Binding extends ViewDataBinding {

	public long mDirtyFlags = -1L;

	public FragmentFundingCalculatorTablet720Binding(View root, DataBindingComponent bindingComponent) {
		// A null id map means no view is looked up by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private FragmentFundingCalculatorTablet720Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules a pass.
		invalidateAll();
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
			// The initial -1 also counts as pending.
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
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
