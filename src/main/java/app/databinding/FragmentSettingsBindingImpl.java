/*
 * Maps the settings layout's list and version text into slots 1 and 2 and passes them to
 * FragmentSettingsBinding. After that it keeps only a dirty flag: 1 after invalidateAll and 0
 * after executeBindings, with hasPendingBindings reporting which.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Binds the settings layout. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.settings_list, 1);
		VIEW_IDS.put(R.id.version_text, 2);
	}

	public FragmentSettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
		// Three slots: the root and the two views in VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on its root under the dataBinding tag, where a lookup that starts
		// from the view can find it.
		root.setTag(R.id.dataBinding, this);
		// Replaces the starting -1 with 1 and schedules the first pass.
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
