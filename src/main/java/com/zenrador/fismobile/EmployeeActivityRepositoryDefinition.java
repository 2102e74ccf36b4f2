package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.EmployeeActivityService;
import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import repository.AccountActivityRepository;
import app.repository.continuation.AccountRepository;
import services.RepositoryServices;

public final class EmployeeActivityRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public EmployeeActivityRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Creates an AccountActivityRepository from an AccountRepository obtained through the first
     * argument, plus the session's employeeActivityService.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 factory = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(factory, "$this$factory");
        k_2.f(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        // apiClient is tested before the AccountRepository lookup, so a missing client stops the
        // call before any lookup. If the call below it returns, `throw null` still ends in a
        // NullPointerException.
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            k_2.l("repoModule");
            throw null;
        }
        AccountRepository accRepo = (AccountRepository) factory.b(null, a0_2.a(AccountRepository.class), null);
        k_2.f(accRepo, "accRepo");
        RepositoryServices repositoryServices = apiModuleProvider.session;
        k_2.c(repositoryServices);
        EmployeeActivityService employeeActivityService = repositoryServices.employeeActivityService;
        return new AccountActivityRepository(accRepo, employeeActivityService);
    }
}
