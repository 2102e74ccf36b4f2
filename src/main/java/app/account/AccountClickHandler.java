/*
 * Toggles one collapsible account row when it is clicked. It publishes an expand or collapse
 * action on the navigator's live data for the row's view, then flips the item's collapsed flag.
 * After that it asks the holder's index listener to rebind the row and passes the row's adapter
 * position to the holder's collapse handler.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;

import app.actions.ActionLiveData;
import analytics.ObserverAction;
import app.common.NavigationUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountClickHandler extends Lambda implements Function1 {
    public final CollapsibleAccountViewHolder holder;
    public final CollapsibleAccount item;

    public AccountClickHandler(CollapsibleAccountViewHolder collapsibleAccountViewHolder,
                               CollapsibleAccount collapsibleAccount) {
        // super(1) gives the Kotlin lambda its arity of one argument, the clicked account.
        super(1);
        this.holder = collapsibleAccountViewHolder;
        this.item = collapsibleAccount;
    }

    @Override
    public final Object invoke(Object obj) {
        Account account = (Account) obj;
        CollapsibleAccountViewHolder collapsibleAccountViewHolder = this.holder;
        // The action is chosen from the flag before the flag is flipped below, so a row that is
        // collapsed now sends EXPAND_ACTION.
        ActionLiveData.applyAction(NavigationUtils.getNavigator(collapsibleAccountViewHolder.view).getLiveData(), this.item.collapsed ? ObserverAction.EXPAND_ACTION : ObserverAction.COLLAPSE_ACTION);
        CollapsibleAccount collapsibleAccount = this.item;
        collapsibleAccount.collapsed = !collapsibleAccount.collapsed;
        // The position falls back to -1 when the holder has no RecyclerView.
        int position = collapsibleAccountViewHolder.getAbsoluteAdapterPosition();
        collapsibleAccountViewHolder.notifier.onIndexChanged(position);
        // The collapse handler gets the same position, including -1 for a detached holder.
        collapsibleAccountViewHolder.collapseHandler.invoke(Integer.valueOf(collapsibleAccountViewHolder.getAbsoluteAdapterPosition()));
        return Unit.INSTANCE;
    }
}
