package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiNotificationService;
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway;
import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import app.provider.NotificationRepository;
import services.RepositoryServices;

public final class NotificationRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public NotificationRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Creates the NotificationRepository type that HealthViewModelDefinition and
     * NotificationViewModelDefinition ask for. It is built from the session's notification service
     * and gateway, in that order.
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
        ApiNotificationService apiNotificationService = repositoryServices.apiNotificationService;
        // session is read a second time, so the gateway comes from whatever the field holds now.
        RepositoryServices repositoryServices2 = apiModuleProvider.session;
        k_2.c(repositoryServices2);
        ApiNotificationServiceGateway apiNotificationServiceGateway = repositoryServices2.apiNotificationServiceGateway;
        return new NotificationRepository(apiNotificationService, apiNotificationServiceGateway);
    }
}
