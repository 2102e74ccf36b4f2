package com.zenrador.fismobile;

import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.a0_2;
import ie.k_2;
import ie.l_2;
import app.provider.ParticipantRepository;
import repository.AccountActivityRepository;
import repository.EmployeeRepository;
import services.RepositoryServices;

public final class AccountActivityRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public AccountActivityRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Returns an EmployeeRepository, not an AccountActivityRepository. It is built from a
     * ParticipantRepository, the session's employeeService and an AccountActivityRepository, in
     * that order.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 factory = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(factory, "$this$factory");
        k_2.f(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            k_2.l("repoModule");
            // If the call above returns, this still ends in a NullPointerException.
            throw null;
        }
        ParticipantRepository provider = (ParticipantRepository) factory.b(null, a0_2.a(ParticipantRepository.class), null);
        // EmployeeActivityRepositoryDefinition creates this AccountActivityRepository type, and
        // that definition in turn needs an AccountRepository.
        AccountActivityRepository accountActivityRepository = (AccountActivityRepository) factory.b(null, a0_2.a(AccountActivityRepository.class), null);
        k_2.f(provider, "provider");
        k_2.f(accountActivityRepository, "accountActivityRepository");
        RepositoryServices repositoryServices = apiModuleProvider.session;
        k_2.c(repositoryServices);
        return new EmployeeRepository(provider, repositoryServices.employeeService, accountActivityRepository);
    }
}
