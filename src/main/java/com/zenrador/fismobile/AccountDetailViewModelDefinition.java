package com.zenrador.fismobile;

import app.account.coroutines.CoveragePeriodViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.repository.continuation.AccountRepository;

public final class AccountDetailViewModelDefinition extends l_2 implements p_2 {
    public static final AccountDetailViewModelDefinition INSTANCE = new AccountDetailViewModelDefinition();

    public AccountDetailViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a CoveragePeriodViewModel for an account the caller supplies; the AccountRepository
     * is obtained through the first argument.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "<name for destructuring parameter 0>");
        // Element 0 of the second argument must be an Account, or the cast throws
        // ClassCastException.
        Account account = (Account) it.a(0);
        return new CoveragePeriodViewModel(account, (AccountRepository) viewModel.b(null, a0_2.a(AccountRepository.class), null));
    }
}
