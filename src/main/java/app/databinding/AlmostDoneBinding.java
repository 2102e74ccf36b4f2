/*
 * Ties the onboarding almost-done dialog's layout to its skip and primary buttons and to the
 * onboarding flow's profile view model. The inflate helper builds the concrete binding for
 * fragment_onboarding_almost_done; setViewModel is left to a subclass, and getViewModel returns
 * mViewModel, which stays null until a subclass sets it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

import onboarding.ProfileViewModel;

/**
 * Holds the onboarding almost-done dialog: the included skip button and the primary button, and
 * the onboarding flow's view model (variable viewModel).
 */
public abstract class AlmostDoneBinding extends ViewDataBinding {
	public final SkipButtonBinding skipButton;
	public final Button primaryButton;
	protected ProfileViewModel mViewModel;

	protected AlmostDoneBinding(Object bindingComponent, View root,
			SkipButtonBinding skipButton,
			Button primaryButton) {
		super(bindingComponent, root, 0);
		this.skipButton = skipButton;
		this.primaryButton = primaryButton;
	}

	public ProfileViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(ProfileViewModel viewModel);

	/**
	 * Passes null, so no binding component is used for this layout.
	 */
	public static AlmostDoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_almost_done, root, attachToRoot, null);
	}
}
