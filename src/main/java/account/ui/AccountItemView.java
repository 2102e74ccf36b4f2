package account.ui;

import android.content.Context;

/**
 * Plain account row of a flat account list (AccountsAdapter): the simple account card with no
 * action buttons. A tap on the card reports the bound account to the row's click handler.
 */
public final class AccountItemView extends SimpleAccountItem {

    public AccountItemView(Context context) {
        super(context, null);
    }
}
