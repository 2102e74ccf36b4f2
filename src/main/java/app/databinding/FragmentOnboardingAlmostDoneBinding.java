package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

import onboarding.ProfileViewModel;

/**
 * Binds fragment_onboarding_almost_done into the fields of AlmostDoneBinding; the skip button
 * include gets its own SkipButtonBinding. The view model variable is kept for the layout; no
 * view reads it yet.
 */
public final class FragmentOnboardingAlmostDoneBinding extends AlmostDoneBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.skip_button, 1);
		VIEW_IDS.put(R.id.primary_button, 2);
	}

	public FragmentOnboardingAlmostDoneBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentOnboardingAlmostDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				new SkipButtonBinding((View) bindings[1], bindingComponent),
				(Button) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setViewModel(ProfileViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		requestRebind();
	}

	/** Sets the view model for variable id 52 (viewModel), as the other bindings number it. */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (variableId == 52) {
			setViewModel((ProfileViewModel) variable);
			return true;
		}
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
