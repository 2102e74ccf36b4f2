package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.details.AccountDetailsViewModel;
import app.common.CurrencyFormats;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;

/**
 * Binds the views of the fragment_transfer_investment layout into the TransferInvestmentBinding
 * fields: the available cash of the selected account (the screen's, else the view model's), the
 * amount field two-way to the view model's amount, and the Transfer button to its transfer().
 */
public final class FragmentTransferInvestmentBinding extends TransferInvestmentBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	/** The amount shown in the field, so a rebind leaves what the user typed. */
	private Double shownAmount;

	static {
		VIEW_IDS.put(R.id.available_cash_text, 1);
		VIEW_IDS.put(R.id.balance_text, 2);
		VIEW_IDS.put(R.id.confirm_transfer_button, 3);
		VIEW_IDS.put(R.id.transfer_button, 4);
	}

	public FragmentTransferInvestmentBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private FragmentTransferInvestmentBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3],
				(Button) bindings[4]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// android:text="@={viewModel.amount}": the field's text goes back to the view model.
		balanceText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (viewModel instanceof AccountDetailsViewModel) {
					Double amount = parse(s.toString());
					shownAmount = amount;
					((AccountDetailsViewModel) viewModel).setAmount(amount);
				}
			}
		});
		// android:onClick="@{() -> viewModel.transfer()}"
		confirmTransferButton.setOnClickListener(v -> {
			if (viewModel instanceof AccountDetailsViewModel) {
				((AccountDetailsViewModel) viewModel).transfer();
			}
		});
		invalidateAll();
	}

	private static Double parse(String text) {
		try {
			return text.trim().isEmpty() ? null : Double.valueOf(text.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public void notifyChange() {
		// The screen sets selectedAccount and then notifies: the views read it again.
		super.notifyChange();
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		AccountDetailsViewModel model = viewModel instanceof AccountDetailsViewModel ? (AccountDetailsViewModel) viewModel : null;
		Account account = selectedAccount != null ? selectedAccount : model == null ? null : model.getSelectedAccount();
		if (account != null) {
			availableCashText.setText(getRoot().getContext().getString(R.string.transfer_available_cash,
					CurrencyFormats.formatCurrency(account.getBalance())));
		}
		Double amount = model == null ? null : model.getAmount();
		if (amount != null && amount > 0 && !amount.equals(shownAmount)) {
			shownAmount = amount;
			balanceText.setText(java.math.BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString());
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
