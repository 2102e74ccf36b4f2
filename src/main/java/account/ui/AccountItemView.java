package account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.AccountListSimpleItemBinding;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

/**
 * Plain account row of a flat account list (AccountsAdapter): the simple account card with no
 * action buttons. A tap on the card reports the bound account to the row's click handler.
 */
public final class AccountItemView extends AbstractAccountItem {
    public final AccountListSimpleItemBinding binding;

    public AccountItemView(Context context) {
        super(context, null, 0, 0);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_list_simple_item, this, true, null);
    }

    @Override
    public TextView getAccountItemName() {
        return binding.accountItemName;
    }

    @Override
    public TextView getInfoRowExtra() {
        return binding.infoRowExtra;
    }

    @Override
    public TextView getEndInfoRow0() {
        return binding.endInfoRow0;
    }

    @Override
    public TextView getStartInfoRow0() {
        return binding.startInfoRow0;
    }

    @Override
    public TextView getCurrentBalance() {
        return binding.currentBalance;
    }

    @Override
    public TextView getAccountPlanDates() {
        return binding.accountPlanDates;
    }

    @Override
    public TextView getAccountProductPartnerStatus() {
        return binding.accountProductPartnerStatus;
    }

    @Override
    public OutlineProgressBar getBalanceProgress() {
        return (OutlineProgressBar) binding.balanceProgress;
    }

    @Override
    public LinearLayout getAccountLayout() {
        return binding.accountLayout;
    }
}
