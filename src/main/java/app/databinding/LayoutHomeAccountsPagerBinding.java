/*
 * Binds only the root of the home accounts pager section. mapBindings returns a one-slot array
 * with the first root; the constructor clears its layout tag, tags every root with this binding
 * and marks it dirty. No variables or observed fields exist, so a pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the root of the home accounts pager section. No views are looked up and no variables are
 * bound.
 */
public final class LayoutHomeAccountsPagerBinding extends ViewDataBinding {

	public long mDirtyFlags = -1L;

	public LayoutHomeAccountsPagerBinding(DataBindingComponent bindingComponent, View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
	}

	private LayoutHomeAccountsPagerBinding(DataBindingComponent bindingComponent, View[] roots,
			Object[] bindings) {
		// roots must not be empty, because its first view becomes this binding's root.
		super(bindingComponent, roots[0], 0);
		((LinearLayout) bindings[0]).setTag(null);
		// Tags each view in roots with this binding, not only roots[0].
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
