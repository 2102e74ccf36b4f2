package com.zenrador.fismobile;

import app.account.coroutines.LoadingStateHolder;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;

public final class AccountListViewModelDefinition extends l_2 implements p_2 {
    public static final AccountListViewModelDefinition INSTANCE = new AccountListViewModelDefinition();

    public AccountListViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a new LoadingStateHolder on each call. It takes no constructor arguments, and
     * nothing is taken from either argument.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new LoadingStateHolder();
    }
}
