/*
 * Binds the onboarding activity's root, keeping the toolbar button and the fragment container
 * found by id. The constructor tags the root with this binding and marks it dirty. Since no
 * variable or field is bound, each pass only resets the dirty flag and change callbacks are
 * ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.flexsave.fismobile.R;

/**
 * Holds the onboarding activity: the toolbar button and the container for the onboarding navigation
 * host. No variables are bound.
 */
public final class ActivityOnboardingBinding extends ViewDataBinding {

	/**
	 * The slot numbers must agree with the casts in the private constructor: 1 is the button and 2
	 * the container.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final ImageButton toolbarButton;
	public final FragmentContainerView onboardingContentContainer;

	static {
		VIEW_IDS.put(R.id.toolbar_button, 1);
		VIEW_IDS.put(R.id.onboarding_content_container, 2);
	}

	public ActivityOnboardingBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields are registered, because nothing observable is bound here.
		super(bindingComponent, root, 0);
		this.toolbarButton = (ImageButton) bindings[1];
		this.onboardingContentContainer = (FragmentContainerView) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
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
		// Always false: with no observed fields, no change can make the binding dirty.
		return false;
	}
}
