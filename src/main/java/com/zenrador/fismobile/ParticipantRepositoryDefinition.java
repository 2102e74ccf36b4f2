package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ParticipantHsaService;
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway;
import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import app.provider.ParticipantHsaProvider;
import services.RepositoryServices;

public final class ParticipantRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public ParticipantRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Creates a ParticipantHsaProvider from the session's participantHsaService and
     * participantHsaServiceGateway, in that order. The instance feeds
     * ParticipantViewModelDefinition and HsaContributionViewModelDefinition, which both ask for
     * this type.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 single = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(single, "$this$single");
        k_2.f(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        // apiClient must be set before this runs. If the call below returns, `throw null` still
        // ends in a NullPointerException.
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            k_2.l("repoModule");
            throw null;
        }
        RepositoryServices repositoryServices = apiModuleProvider.session;
        k_2.c(repositoryServices);
        ParticipantHsaService participantHsaService = repositoryServices.participantHsaService;
        // session is read again here rather than reused.
        RepositoryServices repositoryServices2 = apiModuleProvider.session;
        k_2.c(repositoryServices2);
        ParticipantHsaServiceGateway participantHsaServiceGateway = repositoryServices2.participantHsaServiceGateway;
        return new ParticipantHsaProvider(participantHsaService, participantHsaServiceGateway);
    }
}
