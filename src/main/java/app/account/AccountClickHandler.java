package app.account;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;

import app.actions.ActionLiveData;
import app.actions.ObserverAction;
import app.common.NavigationUtils;

public final class AccountClickHandler extends ie.l_2 implements he.l_2 {
    public final CollapsibleAccountViewHolder holder;
    public final CollapsibleAccount item;

    public AccountClickHandler(CollapsibleAccountViewHolder collapsibleAccountViewHolder,
                               CollapsibleAccount collapsibleAccount) {
        super(1);
        this.holder = collapsibleAccountViewHolder;
        this.item = collapsibleAccount;
    }

    @Override
    public final Object l(Object obj) {
        Account account = (Account) obj;
        CollapsibleAccountViewHolder collapsibleAccountViewHolder = this.holder;
        // The action is picked from the state before the toggle, so a collapsed item sends
        // EXPAND_ACTION.
        ActionLiveData.applyAction(NavigationUtils.getNavigator(collapsibleAccountViewHolder.view).getLiveData(), this.item.collapsed ? ObserverAction.EXPAND_ACTION : ObserverAction.COLLAPSE_ACTION);
        CollapsibleAccount collapsibleAccount = this.item;
        collapsibleAccount.collapsed = !collapsibleAccount.collapsed;
        RecyclerView recyclerView = collapsibleAccountViewHolder.r;
        // The position falls back to -1 when r is null.
        int position = recyclerView == null ? -1 : recyclerView.G(collapsibleAccountViewHolder);
        collapsibleAccountViewHolder.notifier.c(position);
        RecyclerView recyclerView2 = collapsibleAccountViewHolder.r;
        // The position is read again for the collapse handler, after the notifier has already run.
        collapsibleAccountViewHolder.collapseHandler.l(recyclerView2 != null ? Integer.valueOf(recyclerView2.G(collapsibleAccountViewHolder)) : -1);
        return wd.r_2.a;
    }
}
