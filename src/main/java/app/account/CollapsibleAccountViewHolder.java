package app.account;

import androidx.recyclerview.widget.RecyclerView;

import account.ui.AccountListItem;
import app.common.IndexListener;

/**
 * notifier and collapseHandler must be non-null. The passed view also serves as the holder's item
 * view.
 */
public final class CollapsibleAccountViewHolder extends RecyclerView.c0_2 {
    public final AccountListItem view;
    public final IndexListener notifier;
    public final he.l_2<Integer, wd.r_2> collapseHandler;

    @SuppressWarnings("unchecked")
    public CollapsibleAccountViewHolder(AccountListItem accountListItem, IndexListener indexListener,
                                        he.l_2<? super Integer, wd.r_2> function1) {
        super(accountListItem);
        ie.k_2.f(indexListener, "notifier");
        ie.k_2.f(function1, "collapseHandler");
        this.view = accountListItem;
        this.notifier = indexListener;
        // This is an unchecked cast from a handler that accepts a supertype of Integer. The field
        // is invoked only with Integer positions.
        this.collapseHandler = (he.l_2<Integer, wd.r_2>) function1;
    }
}
