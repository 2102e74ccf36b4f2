package com.zenrador.fismobile;

import conditions.ChronicConditionsViewModel;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.provider.ConditionsProvider;

public final class BalanceViewModelDefinition extends l_2 implements p_2 {
    public static final BalanceViewModelDefinition INSTANCE = new BalanceViewModelDefinition();

    public BalanceViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a ChronicConditionsViewModel around the ConditionsProvider obtained through the
     * first argument. Any other type fails the cast with ClassCastException.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new ChronicConditionsViewModel((ConditionsProvider) viewModel.b(null, a0_2.a(ConditionsProvider.class), null));
    }
}
