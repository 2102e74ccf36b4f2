package com.zenrador.fismobile;

import app.account.coroutines.HsaInvestmentsViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.repository.continuation.AccountRepository;

public final class AccountSummaryViewModelDefinition extends l_2 implements p_2 {
    public static final AccountSummaryViewModelDefinition INSTANCE = new AccountSummaryViewModelDefinition();

    public AccountSummaryViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an HsaInvestmentsViewModel for a caller-supplied account. The AccountRepository is
     * obtained through the first argument rather than passed in.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "<name for destructuring parameter 0>");
        // Element 0 must be an Account, or the cast throws ClassCastException.
        Account account = (Account) it.a(0);
        return new HsaInvestmentsViewModel(account, (AccountRepository) viewModel.b(null, a0_2.a(AccountRepository.class), null));
    }
}
