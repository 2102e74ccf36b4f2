/*
 * Maps the change-password layout, wraps the included links view in its own binding, and sends
 * each edit of passwordInput to a view model's password field. Nothing flows the other way:
 * executeBindings only clears the dirty flag, so the input's text is never set from the view
 * model. The watcher reads viewModel on every edit and writes only when it is a
 * CredentialsViewModel. Text typed before setViewModel, or while another object is set, is
 * therefore not copied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the change-password screen: the titled layout, the password input, the error text, the
 * submit button and the included links (password field and the close, cancel, back and retry
 * buttons).
 */
public final class FragmentChangePasswordBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the object and schedules a pass. The stored reference is what the password watcher
	 * checks on each edit.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	/**
	 * Five ids in slots 1 to 5. Slot 0 is the root, so the array size is 6.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TitledLinearLayout titledLayout;
	public final EditText passwordInput;
	public final TextView errorText;
	public final Button submitButton;
	/**
	 * A nested binding built from the included view in slot 5.
	 */
	public final LayoutChangePasswordLinksBinding linksLayout;

	static {
		VIEW_IDS.put(R.id.titled_layout, 1);
		VIEW_IDS.put(R.id.password_input, 2);
		VIEW_IDS.put(R.id.error_text, 3);
		VIEW_IDS.put(R.id.submit_button, 4);
		VIEW_IDS.put(R.id.links_layout, 5);
	}

	public FragmentChangePasswordBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.titledLayout = (TitledLinearLayout) bindings[1];
		this.passwordInput = (EditText) bindings[2];
		this.errorText = (TextView) bindings[3];
		this.submitButton = (Button) bindings[4];
		// The include is mapped as a plain View and then passed to the links binding's
		// bindIncluded.
		this.linksLayout = LayoutChangePasswordLinksBinding.bindIncluded((View) bindings[5], bindingComponent);
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so DataBindingUtil can find it from the view.
		root.setTag(R.id.dataBinding, this);
		// Two-way binding: the typed new password goes into the view model's password.
		passwordInput.addTextChangedListener(new android.text.TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
			// Writes the whole text on every change, so clearing the input stores an empty string
			// instead of keeping the old password.
			@Override public void afterTextChanged(android.text.Editable s) {
				if (viewModel instanceof credentials.CredentialsViewModel) {
					((credentials.CredentialsViewModel) viewModel).password.set(s.toString());
				}
			}
		});
		// Marks the first pass as pending. That pass only resets the flag.
		invalidateAll();
	}

	public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable is handled here; viewModel is set only through setViewModel.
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
