/*
 * Maps the edit button and the two account texts of fragment_bill_pay_withdrawal_account, and
 * carries a viewModel that no expression reads. setViewModel stores the object and asks for a
 * rebind. executeBindings then only clears the dirty flag and never writes to bankNameText or
 * accountNumberInput, so those views keep whatever text other code gives them.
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

/**
 * Holds the withdrawal account (bank name and masked account number) and the edit button of the
 * bill pay withdrawal account screen. Nothing is bound.
 */
public final class FragmentBillPayWithdrawalAccountBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	/**
	 * Stores the object as given, null included, and schedules a pass. setVariable does not
	 * forward here, so only a direct call sets this field.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	/**
	 * Slots 1 to 3 match the casts in the private constructor. Slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * -1 while constructing, 1 after invalidateAll, 0 after a pass.
	 */
	public long mDirtyFlags = -1L;
	public final Button editButton;
	public final android.widget.TextView bankNameText;
	public final android.widget.TextView accountNumberInput;

	static {
		VIEW_IDS.put(R.id.edit_button, 1);
		VIEW_IDS.put(R.id.bank_name_text, 2);
		VIEW_IDS.put(R.id.account_number_input, 3);
	}

	public FragmentBillPayWithdrawalAccountBinding(View root,
			DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
				VIEW_IDS));
	}

	private FragmentBillPayWithdrawalAccountBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.editButton = (Button) bindings[1];
		this.bankNameText = (android.widget.TextView) bindings[2];
		// Cast to TextView, so the view with id account_number_input must be a TextView or a
		// subclass of it.
		this.accountNumberInput = (android.widget.TextView) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentBillPayWithdrawalAccountBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_withdrawal_account,
				root, attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No layout variable is handled here, so every id returns false.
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
			// The flag is read under the lock, so it sees the value that invalidateAll or
			// executeBindings last wrote.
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
