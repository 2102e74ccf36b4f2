/*
 * Gives the insurance provider success screen its continue button and a way to inflate the layout
 * that carries it.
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
 * Holds the continue button of the insurance provider success screen.
 */
public abstract class InsuranceProviderSuccessFragmentBinding extends ViewDataBinding {
	public final Button continueButton;

	public InsuranceProviderSuccessFragmentBinding(Object bindingComponent, View root,
			Button continueButton) {
		super(bindingComponent, root, 0);
		this.continueButton = continueButton;
	}

	/**
	 * Inflates fragment_insurance_provider_success through DataBindingUtil with no binding
	 * component. When attachToRoot is true the new view is added to root; otherwise root only
	 * supplies layout parameters.
	 */
	public static InsuranceProviderSuccessFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider_success, root, attachToRoot, null);
	}
}
