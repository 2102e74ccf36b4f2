/*
 * Click listener for one action button of an account list item. It first posts an ACCOUNT_ACTION
 * event labeled with the action's string. It then runs the explicit handler if one was given;
 * otherwise it hands the item's account and the action to the item's action handler. With no
 * handler and no account, only the event is posted.
 */
package account.ui;

import android.view.View;

import app.common.NavigationUtils;
import analytics.ObserverAction;
import app.analytics.ObserverEvent;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionClickListener implements View.OnClickListener {
    public final AccountListItem owner;
    public final AccountAction action;
    public final Function0 handler;

    public AccountActionClickListener(AccountListItem owner, AccountAction action, Function0 handler) {
        this.owner = owner;
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        AccountListItem item = this.owner;
        Intrinsics.checkNotNullParameter(item, "this$0");
        AccountAction action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        // The event label is the action's string resource, resolved through the host fragment's
        // resources.
        NavigationUtils.getHostFragment(item).getEventObserver().post(ObserverAction.ACCOUNT_ACTION, new ObserverEvent(NavigationUtils.getHostFragment(item).getResources().getString(action.getResId()), null, 2));
        Function0 callback = this.handler;
        if (callback == null) {
            Account account = item.getAccount();
            if (account != null) {
                // getOnActionHandler throws if the item's handler was never set, so the handler
                // must be assigned before such a click.
                item.getOnActionHandler().invoke(account, action);
            }
        } else {
            callback.invoke();
        }
    }
}
