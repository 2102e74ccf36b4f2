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

    /** The participant's valid accounts, for the card request's account picker; see {@link #getAccounts()}. */
    private LiveState<java.util.List<Account>> accounts;

    /** The participant's valid accounts; the first read starts loading them. */
    public final LiveState<java.util.List<Account>> getAccounts() {
        if (accounts == null) {
            accounts = createLiveData();
            AccountPickerLoader.loadPickerAccounts(this, accounts);
        }
        return accounts;
    }

    /** The scope the preferences pages run their save and reload requests in (the view model's). */
    public final kotlinx.coroutines.CoroutineScope getUiScope() {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    }
}
