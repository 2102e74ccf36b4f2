/*
 * Abstract holder for the onboarding reimbursement step's select button and the skip button's
 * nested binding; inflate creates the concrete binding from
 * fragment_onboarding_reimbursement_selector.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the onboarding reimbursement step: the select-reimbursement button and the included skip
 * button.
 */
public abstract class OnboardingReimbursementSelectorBinding extends ViewDataBinding {
	public final Button selectReimbursementButton;
	/**
	 * The included skip button layout keeps its own binding, so its views are reached through this
	 * field rather than directly.
	 */
	public final SkipButtonBinding skipButton;

	/**
	 * Protected, so only subclasses and this package can call it; other callers use inflate.
	 */
	protected OnboardingReimbursementSelectorBinding(Object bindingComponent, View root,
			Button selectReimbursementButton,
			SkipButtonBinding skipButton) {
		super(bindingComponent, root, 0);
		this.selectReimbursementButton = selectReimbursementButton;
		this.skipButton = skipButton;
	}

	public static OnboardingReimbursementSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_reimbursement_selector, root, attachToRoot, null);
	}
}
