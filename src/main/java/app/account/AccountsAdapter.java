package app.account;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;

import account.ui.AbstractAccountItem;
import account.ui.AccountItemView;
import app.common.IndexListener;

import java.util.List;

/**
 * This is a flat account list. Unlike CollapsibleAccountAdapter, it keeps no collapsed state.
 */
public final class AccountsAdapter extends RecyclerView.f_2 implements IndexListener {
    public List<Account> accounts;
    public final he.l_2<Account, wd.r_2> onAccountClicked;

    public static final class AccountItemViewHolder extends RecyclerView.c0_2 {
        public final AccountItemView view;

        public AccountItemViewHolder(AccountItemView accountItemView) {
            super(accountItemView);
            this.view = accountItemView;
        }
    }

    public AccountsAdapter(he.l_2<Account, wd.r_2> function1) {
        this.onAccountClicked = function1;
        // accounts is public and is replaced from outside. g() always reads the current list's
        // size.
        this.accounts = xd.x_2.g;
    }

    @Override
    public final int g() {
        return this.accounts.size();
    }

    @Override
    public final void q(RecyclerView.c0_2 viewHolder, int i) {
        AccountItemViewHolder accountItemViewHolder = (AccountItemViewHolder) viewHolder;
        Account account = this.accounts.get(i);
        AbstractAccountItem accountItem = accountItemViewHolder.view;
        accountItem.setAccount(account);
        // The same click callback goes to every row at bind time, and it is called with that row's
        // Account.
        accountItem.setOnAccountClicked(this.onAccountClicked);
    }

    @Override
    public final RecyclerView.c0_2 r(RecyclerView recyclerView, int i) {
        ie.k_2.f(recyclerView, "parent");
        Context context = recyclerView.getContext();
        ie.k_2.e(context, "parent.context");
        AccountItemView accountItemView = new AccountItemView(context);
        // Rows fill the parent's width and wrap their content height.
        accountItemView.setLayoutParams(new RecyclerView.o_2(-1, -2));
        return new AccountItemViewHolder(accountItemView);
    }
}
