/*
 * Declares the view holder for the investment transfer screen, created from
 * fragment_transfer_investment by inflate. It has two layout variables that callers set after
 * inflation. Each setter stores its value and calls requestRebind so a later pass runs
 * executeBindings. No dirty flags are kept here, so the concrete binding decides what each pass
 * updates from selectedAccount and viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the investment transfer screen's available cash, amount field (balance text), Transfer
 * button and back (transfer) button.
 */
public abstract class TransferInvestmentBinding extends ViewDataBinding {
	/** The account the investment is transferred from. */
	public com.zenrador.fismobile.repository.model.account.Account selectedAccount;

	public void setSelectedAccount(com.zenrador.fismobile.repository.model.account.Account selectedAccount) {
		this.selectedAccount = selectedAccount;
		// No comparison is made, so setting the same account again still requests a pass.
		requestRebind();
	}

	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	public final TextView availableCashText;
	public final TextView balanceText;
	public final Button confirmTransferButton;
	public final Button transferButton;

	public TransferInvestmentBinding(Object bindingComponent, View root, TextView availableCashText,
			TextView balanceText, Button confirmTransferButton, Button transferButton) {
		// With 0 observed fields, neither variable is watched: changes inside an account or view
		// model appear only after a setter call or another rebind.
		super(bindingComponent, root, 0);
		this.availableCashText = availableCashText;
		this.balanceText = balanceText;
		this.confirmTransferButton = confirmTransferButton;
		this.transferButton = transferButton;
	}

	public static TransferInvestmentBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_investment, root, attachToRoot,
				null);
	}
}
