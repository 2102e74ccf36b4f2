/*
 * Shows a list of accounts in a RecyclerView, one AccountItemView per row. onCreateViewHolder
 * builds each item view in code and wraps it in a holder with a typed reference to it.
 * onBindViewHolder hands the view the account at its position and the single click callback given
 * to the constructor. It also serves as an IndexListener, rebinding a single row on request.
 */
package app.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;

import account.ui.AbstractAccountItem;
import account.ui.AccountItemView;
import app.common.IndexListener;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsAdapter extends RecyclerView.Adapter implements IndexListener {
    /**
     * Assigning a new list makes no notify call here, so refreshing the rows is up to whoever
     * assigns it.
     */
    public List<Account> accounts;
    /**
     * One callback shared by all rows.
     */
    public final Function1<Account, Unit> onAccountClicked;

    /**
     * The AccountItemView itself is the holder's itemView; the field keeps it typed for binding.
     */
    public static final class AccountItemViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemView view;

        public AccountItemViewHolder(AccountItemView accountItemView) {
            super(accountItemView);
            this.view = accountItemView;
        }
    }

    public AccountsAdapter(Function1<Account, Unit> function1) {
        this.onAccountClicked = function1;
        // accounts is public and is replaced from outside. getItemCount() always reads the current list's
        // size.
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on every holder coming from onCreateViewHolder, which only creates
        // AccountItemViewHolder.
        AccountItemViewHolder accountItemViewHolder = (AccountItemViewHolder) viewHolder;
        Account account = this.accounts.get(i);
        AbstractAccountItem accountItem = accountItemViewHolder.view;
        accountItem.setAccount(account);
        // Set again on each bind, so a recycled view is still wired to this adapter's callback.
        accountItem.setOnAccountClicked(this.onAccountClicked);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountItemView accountItemView = new AccountItemView(context);
        // The view is built in code, so it gets explicit params here: full list width and a height
        // that wraps its content.
        accountItemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AccountItemViewHolder(accountItemView);
    }

    /**
     * Rebinds the row at {@code index} after its item changed (a collapsible row toggled by its
     * holder); an index outside the list, as -1 for a detached holder, is ignored.
     */
    @Override
    public final void onIndexChanged(int index) {
        if (index >= 0 && index < this.accounts.size()) {
            notifyItemChanged(index);
        }
    }
}
