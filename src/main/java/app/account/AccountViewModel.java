package app.account;

import android.app.Application;

import app.repository.continuation.AccountRepository;
import app.viewmodel.KoinAndroidViewModel;
import app.viewmodel.LiveState;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;

/**
 * ViewModel holding an account and its repository.
 */
public final class AccountViewModel extends KoinAndroidViewModel {

    /**
     * Held for the life of the ViewModel.
     */
    public final AccountRepository accountsRepository; // Repository for account data operations
    /**
     * Not final, so the managed account can be replaced after construction.
     */
    public Account account; // The account object to be managed
    /**
     * Typed Unit, so this state carries no data beyond its own state.
     */
    public final LiveState<Unit> saveResult;
    public final LiveState<Unit> deleteResult;
    public final LiveState<Account> accountData; // Live state for account data

    /**
     * Constructs an AccountViewModel.
     *
     * @param app Application instance for the ViewModel.
     * @param accountsRepository Injected repository for account data.
     * @param account The account object to manage.
     */
    public AccountViewModel(
            Application app,
            AccountRepository accountsRepository,
            Account account
    ) {
        super(app);
        // Initialize the accounts repository and account object
        this.accountsRepository = accountsRepository;
        this.account = account;

        // Create mutable live data for the states
        saveResult = createMutableLiveData();
        deleteResult = createMutableLiveData();
        // All three states come from createMutableLiveData in the constructor and are never
        // reassigned.
        accountData = createMutableLiveData();
    }
}
