package com.zenrador.fismobile;

import account.AccountStateViewModel;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;

public final class SimpleViewModelDefinition extends l_2 implements p_2 {
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    public SimpleViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a new AccountStateViewModel on each call. It takes no constructor arguments, and
     * neither argument feeds into it.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new AccountStateViewModel();
    }
}
