/*
 * Binds the add mobile phone layout without a separate base. The constructor casts seven views out
 * of an eight-slot array into final fields and hooks a TextWatcher to the phone input. Each
 * finished edit copies the full text into the phone field of viewModel when it is an
 * AddMobilePhoneViewModel, so data flows one way, from input to model. setViewModel is the only
 * way in, since setVariable returns false for every id, and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the add mobile phone step: the toolbar, the helper, error and footer texts and the submit
 * and skip buttons. It takes no variables yet, so each pass only clears the flag.
 */
public final class FragmentOpportunityAddMobilePhoneBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	/**
	 * The watcher reads this field on each edit, so swapping the model redirects later input
	 * without re-adding the listener.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Toolbar toolbar;
	public final TextView helperText;
	public final TextView errorText;
	public final TextView footerText;
	public final Button submitButton;
	public final Button skipButton;
	/** The typed number goes to the bound AddMobilePhoneViewModel's phone. */
	public final android.widget.EditText phoneInput;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.helper_text, 2);
		VIEW_IDS.put(R.id.error_text, 3);
		VIEW_IDS.put(R.id.footer_text, 4);
		VIEW_IDS.put(R.id.submit_button, 5);
		VIEW_IDS.put(R.id.skip_button, 6);
		VIEW_IDS.put(R.id.phone_input, 7);
	}

	public FragmentOpportunityAddMobilePhoneBinding(View root, DataBindingComponent bindingComponent) {
		// Eight slots: the root at 0 and the seven ids at 1 to 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
	}

	private FragmentOpportunityAddMobilePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.toolbar = (Toolbar) bindings[1];
		this.helperText = (TextView) bindings[2];
		this.errorText = (TextView) bindings[3];
		this.footerText = (TextView) bindings[4];
		this.submitButton = (Button) bindings[5];
		this.skipButton = (Button) bindings[6];
		this.phoneInput = (android.widget.EditText) bindings[7];
		phoneInput.addTextChangedListener(new android.text.TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Runs after the Editable has changed, and s.toString() takes the current text. For
			// example, typing a fifth digit stores all five digits, not only the new one.
			@Override public void afterTextChanged(android.text.Editable s) {
				// If viewModel is null or another type, the text stays only in the input.
				if (viewModel instanceof mobilephone.AddMobilePhoneViewModel) {
					((mobilephone.AddMobilePhoneViewModel) viewModel).phone.set(s.toString());
				}
			}
		});
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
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
