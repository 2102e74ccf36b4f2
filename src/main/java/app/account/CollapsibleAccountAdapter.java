/*
 * Lists accounts whose rows can be expanded and collapsed. onCreateViewHolder builds an
 * AccountListItem with the profile view model and the action handler. It gives the row's holder
 * this adapter as its index listener, together with the collapse handler. onBindViewHolder passes
 * the account and its collapsed flag to the view and installs an AccountClickHandler. That handler
 * flips the flag and calls back into onIndexChanged so the row is rebound.
 */
package app.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import account.ui.AccountListItem;
import app.common.IndexListener;
import app.profile.ProfileViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccountAdapter extends RecyclerView.Adapter implements IndexListener {
    public final ProfileViewModel profileViewModel;
    public final Function2<Account, AccountAction, Unit> actionHandler;
    public final Function1<Integer, Unit> collapseHandler;
    /**
     * Each item carries the collapsed flag its row shows; the flag is read only at bind time, so a
     * change appears only after a rebind.
     */
    public List<CollapsibleAccount> accounts;

    public CollapsibleAccountAdapter(ProfileViewModel profileViewModel,
                                     Function2<Account, AccountAction, Unit> function2,
                                     Function1<Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
        this.profileViewModel = profileViewModel;
        this.actionHandler = function2;
        this.collapseHandler = function1;
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CollapsibleAccountViewHolder collapsibleAccountViewHolder = (CollapsibleAccountViewHolder) viewHolder;
        CollapsibleAccount collapsibleAccount = this.accounts.get(i);
        // Null-checks the item taken from the list before its account is read.
        Intrinsics.checkNotNullParameter(collapsibleAccount, "account");
        final Account account = collapsibleAccount.account;
        AccountListItem accountListItem = collapsibleAccountViewHolder.view;
        accountListItem.setAccount(account);
        accountListItem.setCollapsed(collapsibleAccount.collapsed);
        // A new handler is made on each bind, so it holds the item now at this position and not
        // one from an earlier bind of a recycled view.
        accountListItem.setOnAccountClicked(new AccountClickHandler(collapsibleAccountViewHolder, collapsibleAccount));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountListItem accountListItem = new AccountListItem(context, this.profileViewModel);
        accountListItem.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The action handler is the same for every row and is set once here; the click handler
        // depends on the item and is set in onBindViewHolder.
        accountListItem.setOnActionHandler(this.actionHandler);
        // Passing this as the IndexListener closes the loop: the row's click handler calls
        // onIndexChanged on this adapter.
        return new CollapsibleAccountViewHolder(accountListItem, this, this.collapseHandler);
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
