package app.profile;

import app.ui.UiUtils;

public final class AccountsViewModel extends app.viewmodel.KoinViewModel {
    @org.jetbrains.annotations.NotNull()
    public final app.repository.continuation.AccountRepository accountsRepository;
    @org.jetbrains.annotations.NotNull()
    public final app.viewmodel.LiveEvent<java.util.List<com.zenrador.fismobile.repository.model.account.Account>> accounts;
    /** The filter of the accounts tab the user is on; the accounts screen sets it on each tab change. */
    public com.zenrador.fismobile.repository.model.account.AccountsFilterType filterType =
            com.zenrador.fismobile.repository.model.account.AccountsFilterType.ALL;
    
    public AccountsViewModel(@org.jetbrains.annotations.NotNull()
    app.repository.continuation.AccountRepository accountsRepository) {
        super();
        this.accountsRepository = accountsRepository;
        // accounts has to exist before the launch because the load runs on it. Loading starts
        // exactly once, when the view model is constructed.
        accounts = newLiveEvent();
        accounts.launch(UiUtils.scopeOf(this), new LoadAccountsBlock(this, null));
    }
}
