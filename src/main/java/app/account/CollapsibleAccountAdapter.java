package app.account;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import account.ui.AccountListItem;
import app.common.IndexListener;
import app.profile.ProfileViewModel;

import java.util.List;

/**
 * This adapter is over CollapsibleAccount rows. It hands itself to each holder as that holder's
 * IndexListener.
 */
public final class CollapsibleAccountAdapter extends RecyclerView.f_2 implements IndexListener {
    public final ProfileViewModel profileViewModel;
    public final he.p_2<Account, AccountAction, wd.r_2> actionHandler;
    public final he.l_2<Integer, wd.r_2> collapseHandler;
    public List<CollapsibleAccount> accounts;

    public CollapsibleAccountAdapter(ProfileViewModel profileViewModel,
                                     he.p_2<Account, AccountAction, wd.r_2> function2,
                                     he.l_2<Integer, wd.r_2> function1) {
        ie.k_2.f(profileViewModel, "profileViewModel");
        this.profileViewModel = profileViewModel;
        this.actionHandler = function2;
        this.collapseHandler = function1;
        this.accounts = xd.x_2.g;
    }

    @Override
    public final int g() {
        return this.accounts.size();
    }

    @Override
    public final void q(RecyclerView.c0_2 viewHolder, int i) {
        CollapsibleAccountViewHolder collapsibleAccountViewHolder = (CollapsibleAccountViewHolder) viewHolder;
        CollapsibleAccount collapsibleAccount = this.accounts.get(i);
        ie.k_2.f(collapsibleAccount, "account");
        final Account account = collapsibleAccount.account;
        AccountListItem accountListItem = collapsibleAccountViewHolder.view;
        accountListItem.setAccount(account);
        // The collapsed flag lives on CollapsibleAccount, not on the view, so each bind restores
        // it on a recycled view.
        accountListItem.setCollapsed(collapsibleAccount.collapsed);
        // A new handler is built on every bind, so it always refers to the current holder and
        // item.
        accountListItem.setOnAccountClicked(new AccountClickHandler(collapsibleAccountViewHolder, collapsibleAccount));
    }

    @Override
    public final RecyclerView.c0_2 r(RecyclerView recyclerView, int i) {
        ie.k_2.f(recyclerView, "parent");
        Context context = recyclerView.getContext();
        ie.k_2.e(context, "parent.context");
        AccountListItem accountListItem = new AccountListItem(context, this.profileViewModel);
        // Rows fill the parent's width and wrap their content height.
        accountListItem.setLayoutParams(new RecyclerView.o_2(-1, -2));
        accountListItem.setOnActionHandler(this.actionHandler);
        // This adapter becomes the notifier, which the click handler calls with the holder's
        // position.
        return new CollapsibleAccountViewHolder(accountListItem, this, this.collapseHandler);
    }
}
