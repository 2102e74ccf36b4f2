package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.profile.EditMobileNumberViewModel;
import app.provider.EmployeeProvider;
import app.provider.NotificationRepository;

public final class NotificationViewModelDefinition extends l_2 implements p_2 {
    public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an EditMobileNumberViewModel. The NotificationRepository is passed before the
     * EmployeeProvider, in constructor order; both are obtained through the first argument.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new EditMobileNumberViewModel((NotificationRepository) viewModel.b(null, a0_2.a(NotificationRepository.class), null), (EmployeeProvider) viewModel.b(null, a0_2.a(EmployeeProvider.class), null));
    }
}
