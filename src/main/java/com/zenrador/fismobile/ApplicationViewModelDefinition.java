package com.zenrador.fismobile;

import android.app.Application;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import notificationcenter.NotificationCenterViewModel;
import app.repository.continuation.AccountRepository;
import repository.EmployeeRepository;
import service.CommunicationsService;
import service.Participant;
import app.viewmodel.ContextStringHolder;

public final class ApplicationViewModelDefinition extends l_2 implements p_2 {
    public static final ApplicationViewModelDefinition INSTANCE = new ApplicationViewModelDefinition();

    public ApplicationViewModelDefinition() {
        super(2);
    }

    /**
     * Returns a NotificationCenterViewModel from six objects obtained through the first argument,
     * including the android Application.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 viewModel = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(viewModel, "$this$viewModel");
        k_2.f(it, "it");
        // AccountServiceDefinition creates the CommunicationsService type used here.
        // AccountActivityRepositoryDefinition returns the EmployeeRepository type.
        return new NotificationCenterViewModel((Application) viewModel.b(null, a0_2.a(Application.class), null), (CommunicationsService) viewModel.b(null, a0_2.a(CommunicationsService.class), null), (AccountRepository) viewModel.b(null, a0_2.a(AccountRepository.class), null), (Participant) viewModel.b(null, a0_2.a(Participant.class), null), (ContextStringHolder) viewModel.b(null, a0_2.a(ContextStringHolder.class), null), (EmployeeRepository) viewModel.b(null, a0_2.a(EmployeeRepository.class), null));
    }
}
