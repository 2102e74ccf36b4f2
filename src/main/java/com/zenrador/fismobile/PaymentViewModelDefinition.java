package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.profile.DependentProfileViewModel;
import app.provider.EmployeeProvider;
import service.Participant;
import sh.r_2;

public final class PaymentViewModelDefinition extends l_2 implements p_2 {
    public static final PaymentViewModelDefinition INSTANCE = new PaymentViewModelDefinition();

    public PaymentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        // r_2.a is given the first argument itself, not an object looked up through it. Its result
        // becomes the first constructor argument, ahead of EmployeeProvider and Participant.
        return new DependentProfileViewModel(r_2.a(viewModel), (EmployeeProvider) viewModel.b(null, a0_2.a(EmployeeProvider.class), null), (Participant) viewModel.b(null, a0_2.a(Participant.class), null));
    }
}
