/*
 * Binds the sign-in layout's eleven mapped views to one CredentialsViewModel kept in mViewModel.
 * Listeners set up in the constructor carry typed text and the remember-me choice into whichever
 * model is current when they fire. executeBindings copies the model's username, password and
 * remember-me state back into the views. setViewModel also moves an errorMessage callback from the
 * old model to the new one, so the error view tracks the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the sign-in form: username and password inputs, the saved-usernames, sign-in and biometric
 * buttons, the forgot-password, forgot-username and sign-up links, and the included footer.
 * FragmentSignInTabletBinding extends it for the sw600dp layout. The one variable is viewModel
 * (the sign-in form's CredentialsViewModel).
 */
public class FragmentSignInBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final EditText usernameInput;
	public final Button savedUsernamesButton;
	public final EditText passwordInput;
	public final Button signInButton;
	public final ImageButton biometricButton;
	public final TextView forgotPasswordLink;
	public final TextView forgotUsernameLink;
	public final TextView signUpLink;
	public final LayoutSignInFooterBinding footer;
	public final TextView errorMessage;
	public final android.widget.CheckBox rememberUserCheck;
	private androidx.databinding.Observable.OnPropertyChangedCallback errorCallback;
	/** Variable id of viewModel in setVariable. */
	public static final int VARIABLE_VIEW_MODEL = 1;
	protected credentials.CredentialsViewModel mViewModel;

	static {
		VIEW_IDS.put(R.id.username_input, 1);
		VIEW_IDS.put(R.id.saved_usernames_button, 2);
		VIEW_IDS.put(R.id.password_input, 3);
		VIEW_IDS.put(R.id.sign_in_button, 4);
		VIEW_IDS.put(R.id.biometric_button, 5);
		VIEW_IDS.put(R.id.forgot_password_link, 6);
		VIEW_IDS.put(R.id.forgot_username_link, 7);
		VIEW_IDS.put(R.id.sign_up_link, 8);
		VIEW_IDS.put(R.id.footer, 9);
		VIEW_IDS.put(R.id.error_message, 10);
		VIEW_IDS.put(R.id.remember_user_check, 11);
	}

	public FragmentSignInBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
	}

	private FragmentSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.usernameInput = (EditText) bindings[1];
		this.savedUsernamesButton = (Button) bindings[2];
		this.passwordInput = (EditText) bindings[3];
		// Two-way: the typed username and password go into the view model bound at that moment.
		TextFieldBinder.bind(usernameInput, () -> mViewModel == null ? null : mViewModel.username);
		TextFieldBinder.bind(passwordInput, () -> mViewModel == null ? null : mViewModel.password);
		this.signInButton = (Button) bindings[4];
		this.biometricButton = (ImageButton) bindings[5];
		this.forgotPasswordLink = (TextView) bindings[6];
		this.forgotUsernameLink = (TextView) bindings[7];
		this.signUpLink = (TextView) bindings[8];
		// The footer is an included layout, so it gets its own binding, built from the view in
		// slot 9, rather than a plain view field.
		this.footer = LayoutSignInFooterBinding.bindIncluded((View) bindings[9], bindingComponent);
		this.errorMessage = (TextView) bindings[10];
		this.rememberUserCheck = (android.widget.CheckBox) bindings[11];
		// Two-way binding of the remember-me choice.
		rememberUserCheck.setOnCheckedChangeListener((button, checked) -> {
			// Reads mViewModel when the box changes, so before any model is set a change goes
			// nowhere, and the next pass sets the box from the model.
			if (mViewModel != null) mViewModel.rememberUser.set(checked);
		});
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// The view model holds the form: the inputs do not restore their own text over it when the
		// screen comes back from the back stack.
		usernameInput.setSaveEnabled(false);
		passwordInput.setSaveEnabled(false);
		// Two-way binding: what the user types goes into the view model's username and password.
		usernameInput.addTextChangedListener(new android.text.TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override public void afterTextChanged(android.text.Editable s) {
				if (mViewModel != null) mViewModel.username.set(s.toString());
			}
		});
		passwordInput.addTextChangedListener(new android.text.TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override public void afterTextChanged(android.text.Editable s) {
				if (mViewModel != null) {
					mViewModel.password.set(s.toString());
					// For example, "" gives false and "a" gives true, so the flag follows whether
					// any password is typed.
					mViewModel.isPasswordFilled.set(s.length() > 0);
				}
			}
		});
		invalidateAll();
	}

	public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot, null);
	}

	/**
	 * Called with the model's current errorMessage both from setViewModel and on each change of
	 * it; null or empty text hides the view entirely with GONE, and any other text shows it.
	 */
	private void showError(CharSequence text) {
		if (errorMessage == null) return;
		errorMessage.setText(text);
		errorMessage.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	public credentials.CredentialsViewModel getViewModel() {
		return mViewModel;
	}

	/** Binds the sign-in form: the inputs show and edit the view model's username and password. */
	public void setViewModel(credentials.CredentialsViewModel viewModel) {
		// Detaches the callback from the outgoing model first, so its later errors no longer write
		// into this form.
		if (mViewModel != null && errorCallback != null) {
			mViewModel.errorMessage.removeOnPropertyChangedCallback(errorCallback);
		}
		mViewModel = viewModel;
		if (viewModel != null) {
			// The error text under the form follows the view model's errorMessage.
			errorCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
					// Captures the new viewModel rather than reading mViewModel, and stays
					// attached until the next setViewModel removes it.
					showError(viewModel.errorMessage.get());
				}
			};
			viewModel.errorMessage.addOnPropertyChangedCallback(errorCallback);
			// A callback fires only on later changes, so the current error is shown right away.
			showError(viewModel.errorMessage.get());
		}
		synchronized (this) {
			// Passing null still marks bit 2: the old callback is detached, the shown error stays
			// as it was, and the next pass copies nothing.
			mDirtyFlags |= 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id returns false; a value that is not a CredentialsViewModel fails the cast
		// with ClassCastException.
		if (variableId == VARIABLE_VIEW_MODEL) {
			setViewModel((credentials.CredentialsViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirty;
		synchronized (this) {
			// Takes the flags and clears them under one lock, so a bit set by another thread after
			// this point stays for the next pass.
			dirty = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		credentials.CredentialsViewModel viewModel = mViewModel;
		// Mask 3 covers both bits. After construction the flags are 1, and after setViewModel they
		// are 2 or 3, so either way the model's values are copied when a model is set.
		if ((dirty & 3L) != 0L && viewModel != null) {
			String username = viewModel.username.get();
			// Writes only when the text differs, because setText fires the text watchers, which
			// would write the same value back into the model; a null username leaves the field as
			// it is.
			if (username != null && !username.equals(String.valueOf(usernameInput.getText()))) {
				usernameInput.setText(username);
			}
			String password = viewModel.password.get();
			if (password != null && !password.equals(String.valueOf(passwordInput.getText()))) {
				passwordInput.setText(password);
			}
			// Checks before setting, like the text guards; a change fires the listener, which
			// writes the same value into rememberUser.
			if (rememberUserCheck.isChecked() != viewModel.rememberUser.get()) {
				rememberUserCheck.setChecked(viewModel.rememberUser.get());
			}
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
