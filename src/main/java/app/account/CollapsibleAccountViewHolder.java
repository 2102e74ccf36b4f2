/*
 * Holds an account list row together with the two callbacks its click handler uses: the index
 * listener that rebinds a row and the collapse handler that receives the row's position.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import account.ui.AccountListItem;
import app.common.IndexListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountListItem view;
    public final IndexListener notifier;
    public final Function1<Integer, Unit> collapseHandler;

    @SuppressWarnings("unchecked")
    public CollapsibleAccountViewHolder(AccountListItem accountListItem, IndexListener indexListener,
                                        Function1<? super Integer, Unit> function1) {
        super(accountListItem);
        Intrinsics.checkNotNullParameter(indexListener, "notifier");
        Intrinsics.checkNotNullParameter(function1, "collapseHandler");
        this.view = accountListItem;
        this.notifier = indexListener;
        // The unchecked cast only narrows the wildcard: a function that accepts a supertype of
        // Integer also accepts an Integer.
        this.collapseHandler = (Function1<Integer, Unit>) function1;
    }
}
