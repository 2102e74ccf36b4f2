package com.zenrador.fismobile;

import dependents.DependentDetailsViewModel;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.repository.continuation.AccountRepository;
import service.Participant;

public final class CompositeViewModelDefinition extends l_2 implements p_2 {
    public static final CompositeViewModelDefinition INSTANCE = new CompositeViewModelDefinition();

    public CompositeViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a DependentDetailsViewModel built from five objects obtained through the first
     * argument. They are passed as dependents, cards, employee, account and participant, which is
     * the constructor's parameter order.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        DependentsProvider dependentsProvider = (DependentsProvider) viewModel.b(null, a0_2.a(DependentsProvider.class), null);
        return new DependentDetailsViewModel(dependentsProvider, (CardsProvider) viewModel.b(null, a0_2.a(CardsProvider.class), null), (EmployeeProvider) viewModel.b(null, a0_2.a(EmployeeProvider.class), null), (AccountRepository) viewModel.b(null, a0_2.a(AccountRepository.class), null), (Participant) viewModel.b(null, a0_2.a(Participant.class), null));
    }
}
