/*
 * Concrete binding for the direct deposit account form: mapBindings gathers the root and nine
 * id-mapped views into a ten-slot array, and the private constructor casts each slot to its field,
 * from the toolbar header to the edit and continue buttons. setViewModel and setProfile each keep
 * a reference and schedule a pass, while setVariable accepts no id and executeBindings only clears
 * the dirty flag. invalidateAll and hasPendingBindings share that one flag under the binding's
 * lock.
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
 * Holds the views of the direct deposit account form: the titled header, the add-account layout,
 * the account details texts and the edit and continue buttons. Nothing is bound.
 */
public final class FormViewWithdrawalAccountBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the reference and requests a rebind without touching mDirtyFlags.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	/** The profile display model the withdrawal account form shows. */
	public Object profile;

	/**
	 * As with setViewModel, the new reference replaces any earlier one and a pass is scheduled
	 * through requestRebind.
	 */
	public void setProfile(Object profile) {
		this.profile = profile;
		requestRebind();
	}


	/**
	 * Ids map to slots 1 to 9 in field order; slot 0 is the root, which is why mapBindings is
	 * asked for 10.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Toolbar directDepositLayout;
	public final LinearLayout addAccountLayout;
	public final LinearLayout accountDetailsLayout;
	public final TextView bankNameText;
	public final TextView accountNumberInput;
	public final TextView routingNumberInput;
	public final TextView accountTypeText;
	public final Button editAccountButton;
	public final Button continueButton;

	static {
		VIEW_IDS.put(R.id.direct_deposit_layout, 1);
		VIEW_IDS.put(R.id.add_account_layout, 2);
		VIEW_IDS.put(R.id.account_details_layout, 3);
		VIEW_IDS.put(R.id.bank_name_text, 4);
		VIEW_IDS.put(R.id.account_number_input, 5);
		VIEW_IDS.put(R.id.routing_number_input, 6);
		VIEW_IDS.put(R.id.account_type_text, 7);
		VIEW_IDS.put(R.id.edit_account_button, 8);
		VIEW_IDS.put(R.id.continue_button, 9);
	}

	public FormViewWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
				VIEW_IDS));
	}

	private FormViewWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		// Casts follow the layout's view types; a view of another type under one of these ids
		// throws ClassCastException here.
		this.directDepositLayout = (Toolbar) bindings[1];
		this.addAccountLayout = (LinearLayout) bindings[2];
		this.accountDetailsLayout = (LinearLayout) bindings[3];
		this.bankNameText = (TextView) bindings[4];
		this.accountNumberInput = (TextView) bindings[5];
		this.routingNumberInput = (TextView) bindings[6];
		this.accountTypeText = (TextView) bindings[7];
		this.editAccountButton = (Button) bindings[8];
		this.continueButton = (Button) bindings[9];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
