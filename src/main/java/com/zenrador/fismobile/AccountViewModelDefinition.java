package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.profile.AccountsViewModel;
import app.repository.continuation.AccountRepository;

public final class AccountViewModelDefinition extends l_2 implements p_2 {
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an AccountsViewModel whose one dependency, an AccountRepository, is obtained through
     * the first argument. Nothing else goes into it.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new AccountsViewModel((AccountRepository) viewModel.b(null, a0_2.a(AccountRepository.class), null));
    }
}
