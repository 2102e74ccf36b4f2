/*
 * Builds OnboardingReimbursementSelectorBinding from the inflated layout. The select button is
 * cast directly, while the skip button slot is the root of an included layout and is wrapped in a
 * new SkipButtonBinding with the same binding component. After that the usual single-flag cycle
 * runs, with no variables and no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds fragment_onboarding_reimbursement_selector into the fields of
 * OnboardingReimbursementSelectorBinding; the skip button include gets its own SkipButtonBinding.
 * No variables are bound.
 */
public final class FragmentOnboardingReimbursementSelectorBinding extends OnboardingReimbursementSelectorBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.select_reimbursement_button, 1);
		// The view at index 2 is handed to SkipButtonBinding rather than cast to a Button.
		VIEW_IDS.put(R.id.skip_button, 2);
	}

	public FragmentOnboardingReimbursementSelectorBinding(View root, DataBindingComponent bindingComponent) {
		// Three slots: the root at 0 plus the two ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FragmentOnboardingReimbursementSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(Button) bindings[1],
				new SkipButtonBinding((View) bindings[2], bindingComponent));
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Leaves one pass pending; executeBindings only clears it.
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
