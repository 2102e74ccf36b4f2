/*
 * Abstract base that keeps the code-delivery views, which a layout-specific subclass passes in,
 * together with the current ContactMethodForm. The form is read through getFormState and set
 * through setFormState; how a subclass stores the form and rebinds after it is left to that
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.ContactMethodForm;

import com.flexsave.fismobile.R;

/**
 * Holds the 2FA code-delivery choice: a progress bar, three delivery check boxes and the submit and
 * resend buttons, with the ContactMethodForm kept in mFormState.
 */
public abstract class FragmentTwoFactorVerificationBinding extends ViewDataBinding {
	public final ProgressBar progressBar;
	public final CheckBox checkBox1;
	public final CheckBox checkBox2;
	public final CheckBox checkBox3;
	public final Button submitButton;
	public final Button resendButton;
	/**
	 * Null until a form is set.
	 */
	public ContactMethodForm mFormState;

	protected FragmentTwoFactorVerificationBinding(Object bindingComponent, View root,
			ProgressBar progressBar,
			CheckBox checkBox1,
			CheckBox checkBox2,
			CheckBox checkBox3,
			Button submitButton,
			Button resendButton) {
		// The 0 reserves no observable field slots in this base.
		super(bindingComponent, root, 0);
		this.progressBar = progressBar;
		this.checkBox1 = checkBox1;
		this.checkBox2 = checkBox2;
		this.checkBox3 = checkBox3;
		this.submitButton = submitButton;
		this.resendButton = resendButton;
	}

	public static FragmentTwoFactorVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Loads fragment_select_code_delivery and lets DataBindingUtil pick the concrete subclass
		// for it; null selects the default binding component.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_select_code_delivery, root, attachToRoot, null);
	}

	public ContactMethodForm getFormState() {
		return mFormState;
	}

	public abstract void setFormState(ContactMethodForm formState);
}
