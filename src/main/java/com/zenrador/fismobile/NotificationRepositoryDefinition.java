/*
 * Builds a NotificationRepository from the notification service and its gateway held by the
 * application's API client session. The application is captured at construction, and apiClient is
 * read on each invoke. It must be set before the first resolution, or the call throws
 * UninitializedPropertyAccessException naming repoModule.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiNotificationService;
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway;
import app.config.api.ApiModuleProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.NotificationRepository;
import services.RepositoryServices;

public final class NotificationRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public NotificationRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            // Unreachable, because the call above always throws; it lets Java see the branch end,
            // so apiModuleProvider is non-null below.
            throw null;
        }
        // The session is read and null-checked separately for each service. A null session throws
        // NullPointerException and no repository is built.
        RepositoryServices repositoryServices = apiModuleProvider.session;
        Intrinsics.checkNotNull(repositoryServices);
        ApiNotificationService apiNotificationService = repositoryServices.apiNotificationService;
        RepositoryServices repositoryServices2 = apiModuleProvider.session;
        Intrinsics.checkNotNull(repositoryServices2);
        ApiNotificationServiceGateway apiNotificationServiceGateway = repositoryServices2.apiNotificationServiceGateway;
        // The service goes first and the gateway second, matching the constructor's parameter
        // order.
        return new NotificationRepository(apiNotificationService, apiNotificationServiceGateway);
    }
}
