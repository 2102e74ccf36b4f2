/*
 * Binds the add-mobile-number layout to a view model held as a plain Object. At construction the
 * number field is handed to TextFieldBinder with a supplier of the view model's phoneNumber. The
 * register button gets a click listener that calls registerPhone. Both check the view model's type
 * each time they run, so a view model that is set later, or replaced, is picked up without
 * rewiring.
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

import mobilenumber.AddMobileNumberViewModel;

/**
 * Holds the number field, the register button and the terms and privacy policy texts of the add
 * mobile number screen; the field and button work on the bound view model.
 */
public final class FragmentMessageSettingsAddMobileNumberBinding extends ViewDataBinding {
	/** The view model of the add-mobile-number form. */
	public Object viewModel;

	/**
	 * The field binder's supplier and the click listener read this field when they run, not at the
	 * moment it is set.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	/**
	 * Maps the two texts, the field and the button to slots 1 to 4 after the root at slot 0, hence
	 * five slots below.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView tvRegisterMobileTerms;
	public final TextView tvRegisterMobilePrivacyPolicy;
	/** The number field (into the view model's phoneNumber) and the button that registers it. */
	public final EditText etMobileNumber;
	public final Button btnRegisterMobileNumber;

	static {
		VIEW_IDS.put(R.id.tv_register_mobile_terms, 1);
		VIEW_IDS.put(R.id.tv_register_mobile_privacy_policy, 2);
		VIEW_IDS.put(R.id.et_mobile_number, 3);
		VIEW_IDS.put(R.id.btn_register_mobile_number, 4);
	}

	public FragmentMessageSettingsAddMobileNumberBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private FragmentMessageSettingsAddMobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.tvRegisterMobileTerms = (TextView) bindings[1];
		this.tvRegisterMobilePrivacyPolicy = (TextView) bindings[2];
		this.etMobileNumber = (EditText) bindings[3];
		this.btnRegisterMobileNumber = (Button) bindings[4];
		// The supplier gives null when no AddMobileNumberViewModel is set.
		TextFieldBinder.bind(etMobileNumber, () -> viewModel instanceof AddMobileNumberViewModel
				? ((AddMobileNumberViewModel) viewModel).phoneNumber : null);
		// A click with no view model, or with one of another type, does nothing.
		btnRegisterMobileNumber.setOnClickListener(v -> {
			if (viewModel instanceof AddMobileNumberViewModel) {
				((AddMobileNumberViewModel) viewModel).registerPhone();
			}
		});
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_add_mobile_number, root, attachToRoot, null);
	}

	/**
	 * Rejects every variable id; the view model is set only through setViewModel.
	 */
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
