/*
 * Maps the account validation layout into four typed view fields and wires the submit button to
 * whatever object is held in viewModel. The public constructor has mapBindings fill a five-slot
 * array, with slot 0 as the root and slots 1 to 4 following VIEW_IDS, and the private constructor
 * casts each slot. The binding keeps one dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. A pass sets no view text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.AccountValidationSubmitKt;
import app.profile.HsaContributionViewModel;

import com.flexsave.fismobile.R;

/**
 * Holds the three amount inputs of the account validation screen and its submit button, which
 * sends them through the view model (submitValidation).
 */
public final class FragmentAccountValidationBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the object that the click listener reads and schedules a rebind, leaving mDirtyFlags
	 * as it is.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts at -1 so the binding reports pending work before its first pass; only 0 means nothing
	 * is pending.
	 */
	public long mDirtyFlags = -1L;
	public final EditText firstAmountInput;
	public final EditText secondAmountInput;
	public final EditText thirdAmountInput;
	public final Button validateButton;

	static {
		// Each slot number here must match the cast used for that slot in the private constructor.
		VIEW_IDS.put(R.id.first_amount_input, 1);
		VIEW_IDS.put(R.id.second_amount_input, 2);
		VIEW_IDS.put(R.id.third_amount_input, 3);
		VIEW_IDS.put(R.id.validate_button, 4);
	}

	public FragmentAccountValidationBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
				VIEW_IDS));
	}

	private FragmentAccountValidationBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.firstAmountInput = (EditText) bindings[1];
		this.secondAmountInput = (EditText) bindings[2];
		this.thirdAmountInput = (EditText) bindings[3];
		this.validateButton = (Button) bindings[4];
		// The view model is read at click time, so one set after construction is used; if it is
		// null or not an HsaContributionViewModel, the click does nothing.
		validateButton.setOnClickListener(v -> {
			if (viewModel instanceof HsaContributionViewModel) {
				AccountValidationSubmitKt.submitValidation((HsaContributionViewModel) viewModel);
			}
		});
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root so DataBindingUtil can find this binding again from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentAccountValidationBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_validation, root,
				attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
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
		}
		return false;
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
