package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the forgot-username form: the e-mail input, the error text, the submit button and the
 * included sign-in footer with its support and help buttons.
 */
public abstract class ForgotUsernameBinding extends ViewDataBinding {
	public final EditText emailInput;
	public final TextView errorText;
	public final Button submitButton;
	public final LayoutSignInFooterBinding actions;

	protected ForgotUsernameBinding(Object bindingComponent, View root,
			EditText emailInput,
			TextView errorText,
			Button submitButton,
			LayoutSignInFooterBinding actions) {
		super(bindingComponent, root, 0);
		this.emailInput = emailInput;
		this.errorText = errorText;
		this.submitButton = submitButton;
		this.actions = actions;
	}

	public static ForgotUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_username, root, attachToRoot, null);
	}
}
