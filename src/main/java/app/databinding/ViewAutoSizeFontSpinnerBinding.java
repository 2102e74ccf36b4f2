/*
 * Binds the auto-size font spinner layout from an array of top-level views, of which only roots[0]
 * is mapped and tagged. mapBindings fills two slots: the root and the spinner found through
 * VIEW_IDS. The spinner is exposed as a public field. No variables exist, so each pass only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the spinner of an auto-size font spinner view, taken from the first view of the array. No
 * variables are bound.
 */
public final class ViewAutoSizeFontSpinnerBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Spinner spinner;

	static {
		VIEW_IDS.put(R.id.spinner, 1);
	}

	public ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View[] roots) {
		// Only roots[0] is searched, so the spinner must sit under the first view; an empty array
		// throws ArrayIndexOutOfBoundsException.
		this(bindingComponent, roots[0], ViewDataBinding.mapBindings(bindingComponent, roots[0], 2, null, VIEW_IDS));
	}

	private ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.spinner = (Spinner) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		// Unlike setRootTag, this tags only the first root, so only that view resolves back to
		// this binding.
		root.setTag(R.id.dataBinding, this);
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
