package com.zenrador.fismobile;

import app.contributions.ContributionsViewModel;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.provider.ContributionsProvider;

public final class ContributionsViewModelDefinition extends l_2 implements p_2 {
    public static final ContributionsViewModelDefinition INSTANCE = new ContributionsViewModelDefinition();

    public ContributionsViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a ContributionsViewModel around the ContributionsProvider obtained through the first
     * argument. ContributionsRepositoryDefinition in this package creates that provider type.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new ContributionsViewModel((ContributionsProvider) viewModel.b(null, a0_2.a(ContributionsProvider.class), null));
    }
}
