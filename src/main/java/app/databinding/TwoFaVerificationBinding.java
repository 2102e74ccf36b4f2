/*
 * Declares the view holder for the two-factor code entry screen. inflate creates it from
 * fragment_two_factor_enter_code, and a concrete binding passes the thirteen views to the
 * constructor. The ContactMethodForm is the one layout variable: getFormState reads mFormState
 * directly, while setting it is left abstract. The concrete binding therefore decides how a new
 * form is stored and applied to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.ContactMethodForm;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the 2FA code entry screen: toolbar, titled layout, progress and error views, the contact,
 * destination, instruction and enter-code texts, and the primary, secondary, confirm, back and
 * resend buttons, with the ContactMethodForm kept in mFormState.
 */
public abstract class TwoFaVerificationBinding extends ViewDataBinding {
	public final Toolbar toolbar;
	public final TitledLinearLayout titledLayout;
	public final ProgressBar progress;
	public final TextView errorView;
	public final TextView contactText;
	public final TextView destinationText;
	public final TextView instructionText;
	public final TextView enterCodeText;
	public final Button primaryButton;
	public final Button secondaryButton;
	public final Button confirmButton;
	public final Button backButton;
	public final Button resendButton;
	/**
	 * Starts as null; getFormState returns whatever the concrete binding last stored here.
	 */
	public ContactMethodForm mFormState;

	protected TwoFaVerificationBinding(Object bindingComponent, View root,
			Toolbar toolbar,
			TitledLinearLayout titledLayout,
			ProgressBar progress,
			TextView errorView,
			TextView contactText,
			TextView destinationText,
			TextView instructionText,
			TextView enterCodeText,
			Button primaryButton,
			Button secondaryButton,
			Button confirmButton,
			Button backButton,
			Button resendButton) {
		// The 1 reserves one observed local field slot, which the concrete binding can use so that
		// onFieldChange is called when the watched object changes.
		super(bindingComponent, root, 1);
		this.toolbar = toolbar;
		this.titledLayout = titledLayout;
		this.progress = progress;
		this.errorView = errorView;
		this.contactText = contactText;
		this.destinationText = destinationText;
		this.instructionText = instructionText;
		this.enterCodeText = enterCodeText;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.confirmButton = confirmButton;
		this.backButton = backButton;
		this.resendButton = resendButton;
	}

	public static TwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Goes through DataBindingUtil, so the result is the binding generated for
		// fragment_two_factor_enter_code, typed as this abstract class.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_two_factor_enter_code, root, attachToRoot, null);
	}

	public ContactMethodForm getFormState() {
		return mFormState;
	}

	/**
	 * Implementations must store the form in mFormState, because getFormState reads only that
	 * field.
	 */
	public abstract void setFormState(ContactMethodForm formState);
}
