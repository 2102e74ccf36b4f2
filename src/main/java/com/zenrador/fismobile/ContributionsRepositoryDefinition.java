package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ContributionsService;
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway;
import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import app.provider.ContributionsProvider;
import services.RepositoryServices;

public final class ContributionsRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public ContributionsRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Creates a ContributionsProvider from two services of the current session, passed as
     * contributionsService and then contributionsServiceGateway. Both are read through apiClient,
     * which must be set before this runs.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 single = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(single, "$this$single");
        k_2.f(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            k_2.l("repoModule");
            // If the call above returns, `throw null` still ends in a NullPointerException.
            throw null;
        }
        RepositoryServices repositoryServices = apiModuleProvider.session;
        k_2.c(repositoryServices);
        ContributionsService contributionsService = repositoryServices.contributionsService;
        // session is read again rather than reused, so the second read sees whatever the field
        // holds at that moment.
        RepositoryServices repositoryServices2 = apiModuleProvider.session;
        k_2.c(repositoryServices2);
        ContributionsServiceGateway contributionsServiceGateway = repositoryServices2.contributionsServiceGateway;
        return new ContributionsProvider(contributionsService, contributionsServiceGateway);
    }
}
