package com.zenrador.fismobile;

import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import mobilenumber.AddMobileNumberViewModel;
import app.provider.NotificationRepository;

public final class HealthViewModelDefinition extends l_2 implements p_2 {
    public static final HealthViewModelDefinition INSTANCE = new HealthViewModelDefinition();

    public HealthViewModelDefinition() {
        super(2);
    }

    /**
     * Returns an AddMobileNumberViewModel around the NotificationRepository obtained through the
     * first argument. NotificationRepositoryDefinition creates that type.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        return new AddMobileNumberViewModel((NotificationRepository) viewModel.b(null, a0_2.a(NotificationRepository.class), null));
    }
}
