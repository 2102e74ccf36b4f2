package app.account;

import account.ui.AccountCardView;

import com.zenrador.fismobile.repository.model.account.AccountInfo;

/**
 * [AccountExpandCallback] stores the expanded state of an account view in its
 * [AccountInfo].
 */
public final class AccountExpandCallback implements AccountCardView.ExpandCallback {
    public final AccountInfo accountInfo;

    /**
     * The stored flag is always the opposite of the reported state. Reporting true stores false,
     * and reporting false stores true.
     */
    public AccountExpandCallback(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Inverts the given state and stores it in the associated [AccountInfo].
     *
     * @param isExpanded The expanded state reported by the account view.
     */
    @Override
    public final void onExpandedChanged(boolean isExpanded) {
        // Store the inverted expanded state in the account information.
        accountInfo.setExpanded(!isExpanded);
    }
}
