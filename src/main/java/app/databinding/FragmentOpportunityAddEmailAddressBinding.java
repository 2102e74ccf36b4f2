/*
 * Binds the add email address layout itself, with no separate base class. The constructor casts
 * five views from a six-slot mapBindings array into final fields and attaches a TextWatcher to the
 * email input. After each edit the watcher copies the whole text into the email field of the view
 * model, but only when viewModel is an AddEmailViewModel; the model never writes back to the
 * input. The view model reaches this class only through setViewModel, since setVariable refuses
 * every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the add email address step: the titled layout and the submit, secondary and skip buttons.
 * The typed e-mail address goes to the bound AddEmailViewModel's email.
 */
public final class FragmentOpportunityAddEmailAddressBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	/**
	 * Can be called before or after text is typed. Earlier edits are not replayed, so the model
	 * only sees text entered after it is set.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	/**
	 * Slot numbers 1 to 5 match the casts in the private constructor; slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TitledLinearLayout titledLayout;
	public final Button submitButton;
	public final Button secondaryButton;
	public final Button skipButton;
	public final android.widget.EditText emailInput;

	static {
		VIEW_IDS.put(R.id.titled_layout, 1);
		VIEW_IDS.put(R.id.submit_button, 2);
		VIEW_IDS.put(R.id.secondary_button, 3);
		VIEW_IDS.put(R.id.skip_button, 4);
		VIEW_IDS.put(R.id.email_input, 5);
	}

	public FragmentOpportunityAddEmailAddressBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentOpportunityAddEmailAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.titledLayout = (TitledLinearLayout) bindings[1];
		this.submitButton = (Button) bindings[2];
		this.secondaryButton = (Button) bindings[3];
		this.skipButton = (Button) bindings[4];
		this.emailInput = (android.widget.EditText) bindings[5];
		// Added once during construction. The watcher captures this binding, so it reads whatever
		// viewModel holds at the moment of each edit.
		emailInput.addTextChangedListener(new android.text.TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override public void afterTextChanged(android.text.Editable s) {
				// A null or differently typed view model fails the instanceof check, so the edit
				// is not stored.
				if (viewModel instanceof viewmodel.AddEmailViewModel) {
					((viewmodel.AddEmailViewModel) viewModel).getEmail().set(s.toString());
				}
			}
		});
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentOpportunityAddEmailAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_email_address, root, attachToRoot, null);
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
