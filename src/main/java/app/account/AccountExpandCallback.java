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
     * The stored flag always matches the reported state. Reporting true stores true,
     * and reporting false stores false.
     */
    public AccountExpandCallback(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Stores the given state in the associated [AccountInfo].
     *
     * @param isExpanded The expanded state reported by the account view.
     */
    @Override
    public final void onExpandedChanged(boolean isExpanded) {
        // Store the expanded state in the account information.
        accountInfo.setExpanded(isExpanded);
    }
}
